// Stand-in for Forge's EventBus: calls the @SubscribeEvent methods of registered objects (instance methods) and classes (static methods)
// whose parameter takes the event, highest priority first.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        for (Method method : clazz.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            // A @SubscribeEvent method without exactly one parameter is skipped silently here,
            // where Forge throws; registering the same object twice also adds its listeners twice,
            // which Forge ignores.
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1) continue;
            listeners.add(new Object[]{isClass ? null : target, method, subscribe.priority()});
        }
        listeners.sort(Comparator.comparing(l -> (EventPriority) l[2]));
    }

    public boolean post(Event event) {
        for (Object[] listener : new ArrayList<>(listeners)) {
            Method method = (Method) listener[1];
            // Listeners after one that cancels still run here; Forge skips them unless they ask to
            // receive cancelled events.
            if (!method.getParameterTypes()[0].isInstance(event) || !sameGenericType(method, event)) continue;
            try {
                method.invoke(listener[0], event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static boolean sameGenericType(Method method, Event event) {
        if (!(event instanceof GenericEvent)) return true;
        Type param = method.getGenericParameterTypes()[0];
        if (!(param instanceof ParameterizedType)) return true;
        Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
        return arg == ((GenericEvent<?>) event).getGenericType();
    }
}
