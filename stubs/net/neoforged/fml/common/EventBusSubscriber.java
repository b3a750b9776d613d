// Stand-in for the host: NeoForge's EventBusSubscriber.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.Dist;

/** The launcher adds each static @SubscribeEvent method of such a class to the bus of its event. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";

    /** The sides the class is loaded on. */
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
