package com.example.mylightdemo.VideoCropClip.Util;

import androidx.annotation.Keep;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 单例实现类的工具类,用来根据接口获取单例实现类
 */
@Keep
public class ImplUtil {
  /**
   * Each interface maps to one shared implementation. A null is stored as well when nullable
   * allows it, so nullable calls look a missing implementation up only once.
   */
  private final static Map<Class, Object> sMap = Collections.synchronizedMap(new HashMap<>());

  /**
   * 获取单例实现类对象
   *
   * @param clazz 单例接口类
   * @return 返回单例接口类对应的实现类对象
   */
  public static <T> T getInstance(Class<T> clazz) {
    return getInstance(clazz,false);
  }

  /**
   * 获取单例实现类对象
   *
   * @param clazz 单例接口类
   * @param nullable 是否允许null被返回
   * @return 返回单例接口类对应的实现类对象
   */
  public static <T> T getInstance(Class<T> clazz,boolean nullable) {

    if (sMap.containsKey(clazz) && (nullable || sMap.get(clazz) != null)) {
      return (T) sMap.get(clazz);
    }

    T ins=null;

      // The check is repeated under the lock because another thread may have filled the entry
      // while this one waited.
      synchronized (clazz) {
        if (sMap.containsKey(clazz) && (nullable || sMap.get(clazz) != null)) {
          return (T) sMap.get(clazz);
        }

        String classStr = clazz.getName();
        String shortName = clazz.getSimpleName();
        // The implementation class is the interface name with "Impl" appended, e.g. com.a.Foo
        // gives com.a.FooImpl.
        String classImpl = classStr + "Impl";
        try {
          Constructor defCons = ImplUtil.class.getClassLoader()
              .loadClass(classImpl)
              .getDeclaredConstructor();
          defCons.setAccessible(true);
           ins = (T) defCons.newInstance();
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        } catch (InstantiationException e) {
          e.printStackTrace();
        } catch (NoSuchMethodException e) {
          e.printStackTrace();
        } catch (InvocationTargetException e) {
          e.printStackTrace();
        }

        // Any reflective failure above leaves ins null.
        if (ins == null) {
          if (!nullable) {
            throw new NullPointerException(
                shortName + "Impl不存在 需要检查有没有导入实现包");
          }
        }

        synchronized (sMap) {
          sMap.put(clazz, ins);
        }

        return ins;
      }
  }
}
