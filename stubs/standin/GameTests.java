// Stand-in launcher for the host's game-test runner: the mod's @GameTest methods on the stand-in server.
package standin;

import java.io.PrintStream;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.*;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.gametest.GameTestHolder;

public final class GameTests {
    /** Prints PASS/FAIL per test; true when there were tests and all passed. */
    public static boolean run(PrintStream out) {
        ServerLevel level = Launch.startServer();
        List<Method> tests = new ArrayList<>();
        for (String name : Launch.modClassNames()) {
            Class<?> c;
            try {
                c = Class.forName(name, false, GameTests.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            GameTestHolder holder = c.getAnnotation(GameTestHolder.class);
            if (holder == null || !holder.value().equals("new_biomes_mc")) continue;
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(GameTest.class) && Modifier.isStatic(m.getModifiers())) tests.add(m);
            }
        }
        tests.sort(Comparator.comparing(m -> m.getDeclaringClass().getName() + "." + m.getName()));
        int passed = 0;
        // Tests run one at a time, each until it succeeds or times out, whereas the vanilla runner
        // ticks a whole batch together.
        for (int i = 0; i < tests.size(); i++) {
            Method m = tests.get(i);
            // Arenas 32 blocks apart, so each test starts on empty ground.
            String failure = runOne(m, level, new BlockPos(32 * i, 64, 0));
            String name = m.getDeclaringClass().getSimpleName() + "." + m.getName();
            out.println(failure == null ? "PASS " + name : "FAIL " + name + ": " + failure);
            if (failure == null) passed++;
        }
        out.println(passed + " of " + tests.size() + " game tests passed");
        return !tests.isEmpty() && passed == tests.size();
    }

    /** Null on success, else why: what it threw, or no succeed() within timeoutTicks. */
    private static String runOne(Method test, ServerLevel level, BlockPos origin) {
        // No structure is placed, whereas the vanilla runner builds each test's structure from its
        // template, which this stub ignores.
        GameTestHelper helper = new GameTestHelper(level, origin);
        int timeout = test.getAnnotation(GameTest.class).timeoutTicks();
        try {
            test.invoke(null, helper);
            for (int t = 0; t < timeout && !helper.hasSucceeded(); t++) {
                level.tick();
                helper.tick();
            }
            return helper.hasSucceeded() ? null : "timed out after " + timeout + " ticks";
        } catch (Throwable e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            return cause instanceof GameTestAssertException ? cause.getMessage() : cause.toString();
        }
    }

    private GameTests() {}
}
