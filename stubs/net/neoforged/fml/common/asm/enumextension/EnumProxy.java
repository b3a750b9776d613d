// Stand-in for the host: NeoForge's EnumProxy.
package net.neoforged.fml.common.asm.enumextension;

import java.lang.reflect.Constructor;

/** Creates the extended constant through the constructor taking the given arguments, when first asked. */
public final class EnumProxy<E> {
    private final Class<E> enumClass;
    private final Object[] args;
    private E value;

    public EnumProxy(Class<E> enumClass, Object... args) {
        this.enumClass = enumClass;
        this.args = args;
    }

    public synchronized E getValue() {
        for (Constructor<?> c : enumClass.getDeclaredConstructors()) {
            if (value == null && c.getParameterCount() == args.length) {
                try {
                    c.setAccessible(true);
                    value = enumClass.cast(c.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot extend " + enumClass.getName(), e);
                }
            }
        }
        return value;
    }
}
