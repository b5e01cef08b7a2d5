/*
 * Checks R's resource ids by reflection: each field of every nested class must hold an id with top
 * byte 0x7f and no repeat, each class must use one type byte unshared with other classes, and
 * there must be six classes in all.
 */
package com.brirovik.DateMealMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsLieInTheAppPackageWithOneTypeByteEachAndNoRepeats() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    Class<?>[] nested = R.class.getDeclaredClasses();
    for (Class<?> type : nested) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertTrue(name + " repeats an id", ids.add(id));
        typeBytes.add(id >> 16 & 0xff);
      }
      assertEquals(type.getSimpleName() + " mixes type bytes", 1, typeBytes.size());
      // addAll returns false only when every byte was already present, and the line above leaves
      // one byte per class, so false means another class used it.
      assertTrue(type.getSimpleName() + " shares a type byte", types.addAll(typeBytes));
    }
    assertEquals(6, nested.length);
  }
}
