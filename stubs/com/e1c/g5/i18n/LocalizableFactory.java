/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.Locale;

/** Makes the instance of a {@link Localizable} interface. */
public final class LocalizableFactory
{
    /**
     * A proxy of the interface whose methods format their {@link RuString} patterns with their
     * arguments by java.text.MessageFormat.
     */
    public static Object create(Class<?> iface)
    {
        if (!iface.isAnnotationPresent(Localizable.class))
            throw new IllegalArgumentException(iface + " is not @Localizable");
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, (proxy, method, args) ->
        {
            String name = method.getName();
            if (method.getDeclaringClass() == Object.class)
                return name.equals("equals") ? (Object) (proxy == args[0])
                    : name.equals("hashCode") ? (Object) System.identityHashCode(proxy) : iface.getName() + " messages";
            RuString pattern = method.getAnnotation(RuString.class);
            if (pattern == null)
                throw new UnsupportedOperationException(name + " has no @RuString");
            return new MessageFormat(pattern.value(), Locale.ROOT).format(args == null ? new Object[0] : args);
        });
    }

    private LocalizableFactory()
    {
    }
}
