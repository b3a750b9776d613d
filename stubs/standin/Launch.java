// Stand-in launcher for the host (NeoForge's launcher is not available here): boots the mod as the host does.
package standin;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.registry.ModCreativeTabs;
import java.io.*;
import java.lang.reflect.*;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.List;
import java.util.jar.*;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

/** Modes: client (default), data <folder>, gametest. Tests boot the mod through boot(true). */
public final class Launch {
    static {
        // The bus logs through log4j-api; its own simple logger, without the "no implementation" notice.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private static final RegistryAccess ACCESS = new RegistryAccess();
    private static IEventBus modBus;
    private static boolean client;
    private static ServerLevel server;

    public static void main(String[] args) throws Exception {
        String mode = args.length == 0 ? "client" : args[0];
        switch (mode) {
            case "client" -> {
                boot(true);
                startServer();
                for (DeferredRegister<?> register : DeferredRegister.attached()) {
                    long created = register.getEntries().stream().filter(DeferredHolder::isBound).count();
                    System.out.println(register.getRegistryKey().location() + ": " + created + " entries");
                }
                Worldgen.printRegions(System.out);
                CreativeModeTab tab = ModCreativeTabs.MAIN.get();
                tab.buildContents();
                System.out.println("Creative tab " + ModCreativeTabs.MAIN.getId() + ": " + tab.getDisplayItems().size() + " items");
            }
            case "data" -> {
                boot(false);
                DataRun.run(Path.of(args[1]));
            }
            case "gametest" -> {
                boot(false);
                startServer();
                if (!GameTests.run(System.out)) System.exit(1);
            }
            default -> throw new IllegalArgumentException("Unknown mode " + mode + " (client, data <folder>, gametest)");
        }
    }

    /** Once per JVM; later calls return at once, whichever side they ask for. */
    public static synchronized void boot(boolean asClient) {
        if (modBus != null) return;
        client = asClient;
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        new NewBiomesMC(modBus, new ModContainer(NewBiomesMC.MOD_ID, modBus));
        addSubscribers(asClient ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        // An order in which every supplier finds what it reads already registered.
        for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, NeoForgeRegistries.FLUID_TYPES,
                BuiltInRegistries.FLUID, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.BLOCK,
                BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.PARTICLE_TYPE,
                BuiltInRegistries.POINT_OF_INTEREST_TYPE, BuiltInRegistries.VILLAGER_PROFESSION,
                BuiltInRegistries.ARMOR_MATERIAL, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            // Only these registries get a RegisterEvent, one each, whereas NeoForge posts one for
            // every registry.
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent()).runWork();
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        if (asClient) ClientHost.boot();
    }

    /** Once: adds the datapack registries and the trades, then creates the overworld. */
    public static synchronized ServerLevel startServer() {
        if (server == null) {
            Worldgen.registries().forEach(ACCESS::add);
            Trades.build();
            server = new ServerLevel();
        }
        return server;
    }

    public static ServerLevel server() { return server; }
    public static IEventBus modBus() { return modBus; }
    public static RegistryAccess registryAccess() { return ACCESS; }
    public static boolean isClient() { return client; }

    /** Adds each static @SubscribeEvent method of the mod's @EventBusSubscriber classes for this side. */
    private static void addSubscribers(Dist dist) {
        for (String name : modClassNames()) {
            Class<?> c;
            try {
                c = Class.forName(name, false, Launch.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !List.of(subscriber.value()).contains(dist)) continue;
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
                if (s != null && Modifier.isStatic(m.getModifiers())) addListener(m, s);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Event> void addListener(Method m, SubscribeEvent s) {
        Class<E> type = (Class<E>) m.getParameterTypes()[0];
        IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
        m.setAccessible(true);
        bus.addListener(s.priority(), s.receiveCanceled(), type, event -> {
            try {
                m.invoke(null, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error err) throw err;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Stand-in: the mod's class names, from the folder or jar holding the mod (not the tests'). */
    public static List<String> modClassNames() {
        // Classes are found by walking the mod's package in its folder or jar, whereas FML finds
        // subscribers and test holders through its annotation scan.
        String pkg = "com/zalvaria/newbiomesmc/";
        List<String> files;
        try {
            Path root = Path.of(NewBiomesMC.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (Files.isDirectory(root)) {
                try (Stream<Path> walk = Files.walk(root.resolve(pkg))) {
                    files = walk.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).toList();
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    files = jar.stream().map(JarEntry::getName).filter(n -> n.startsWith(pkg)).toList();
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list the mod's classes", e);
        }
        return files.stream().filter(n -> n.endsWith(".class"))
                .map(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.')).sorted().toList();
    }
}
