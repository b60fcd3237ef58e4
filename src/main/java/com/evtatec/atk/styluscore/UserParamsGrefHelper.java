/*
 * Static, synchronized registry that maps int handles to Java objects, filled by addUserParams and
 * read by getUserParams.
 */
package com.evtatec.atk.styluscore;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the Java user params of ink items under int handles, the only form that crosses into
 * native code. Handle 0 stands for null.
 */
public class UserParamsGrefHelper {
  private static final Map<Integer, Object> userParams = new HashMap<Integer, Object>();
  private static int lastHandle = 0;

  public static synchronized int addUserParams(Object params) {
    if (params == null) {
      return 0;
    }
    // The pre-increment makes the first handle 1, so 0 stays free for null; handles then run 1, 2,
    // 3 in call order.
    userParams.put(++lastHandle, params);
    return lastHandle;
  }

  public static synchronized Object getUserParams(int handle) {
    return userParams.get(handle);
  }
}
