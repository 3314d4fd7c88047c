/*
 * Reflection helpers that copy an object's own non-static fields into a map keyed by field name,
 * and build an object back from such a map. Only getDeclaredFields is used, so inherited fields
 * are skipped in both directions.
 */
package com.hs.common.update.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 实体与 Map 互转（按实体自身声明的非静态字段）
 */
public class MapUtils {

    /**
     * 实体转 Map，字段名为键；实体为 null 时返回空 Map
     */
    public static Map<String, Object> objectToMap(Object object) {
        Map<String, Object> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Needed to read private fields; without it, get throws IllegalAccessException.
            field.setAccessible(true);
            try {
                // Null field values are stored as null entries, so the key is still present.
                map.put(field.getName(), field.get(object));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Map 转实体：新建实体，再把同名字段的值写入；Map 为 null 时返回 null
     */
    public static <T> T mapToObject(Map<String, Object> map, Class<T> beanClass) throws Exception {
        if (map == null) {
            return null;
        }
        // Requires an accessible no-argument constructor; otherwise newInstance throws, and the
        // exception goes to the caller.
        T object = beanClass.newInstance();
        for (Field field : beanClass.getDeclaredFields()) {
            // Fields whose names are missing from the map keep their constructor values, and map
            // keys with no matching field are ignored.
            if (Modifier.isStatic(field.getModifiers()) || !map.containsKey(field.getName())) {
                continue;
            }
            Object value = map.get(field.getName());
            // 基本类型字段不能写 null，保持默认值
            if (value == null && field.getType().isPrimitive()) {
                continue;
            }
            field.setAccessible(true);
            // The value must fit the field type or set throws IllegalArgumentException; for
            // example, a Double in the map cannot fill an int field.
            field.set(object, value);
        }
        return object;
    }
}
