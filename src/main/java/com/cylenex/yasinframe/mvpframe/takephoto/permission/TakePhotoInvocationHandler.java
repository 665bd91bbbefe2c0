package com.cylenex.yasinframe.mvpframe.takephoto.permission;

import com.cylenex.yasinframe.mvpframe.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Puts a permission check in front of a TakePhoto: {@link #bind} returns a proxy of its
 * interfaces, and each pick (a method named onPick...) first asks the InvokeListener. A pick
 * that must wait for the permission answer is not run now; the activity runs it again through
 * PermissionManager.handlePermissionsResult once granted. Other calls go straight through.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {

    public final InvokeListener listener;
    public Object delegate;

    public TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    public Object bind(Object delegate) {
        this.delegate = delegate;
        // The proxy implements only the interfaces the delegate's own class declares, not those of
        // its superclasses. Callers must cast it to such an interface, never to the class.
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (PermissionManager.needsPermission(method)) {
            PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(proxy, method, args));
            // A stopped pick returns null. Pick methods must therefore return void or an object
            // type; a null for a primitive return makes the proxy throw NullPointerException.
            if (PermissionManager.TPermissionType.WAIT.equals(type) || PermissionManager.TPermissionType.DENIED.equals(type)) {
                return null;
            }
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the delegate's own exception.
            throw e.getCause();
        }
    }
}
