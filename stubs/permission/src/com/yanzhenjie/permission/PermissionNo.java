/*
 * Stand-in for com.yanzhenjie.permission.PermissionNo (AndPermission 1.0.x), written from this
 * app's callers: marks the no-argument method that AndPermission calls when a permission of the
 * request code in value() is denied.
 */
package com.yanzhenjie.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionNo {
    int value();
}
