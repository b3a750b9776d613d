// Stand-in for the host: Minecraft's GameTest.
package net.minecraft.gametest.framework;

import java.lang.annotation.*;

/**
 * Only template and timeoutTicks are declared; the host annotation has more elements.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GameTest {
    String template() default "";

    int timeoutTicks() default 100;
}
