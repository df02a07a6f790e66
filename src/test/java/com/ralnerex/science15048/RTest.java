/*
 * Checks through reflection that each nested class of R holds static int fields sharing one
 * upper-16-bit prefix, that prefixes and ids never repeat across classes, and that the totals
 * match fixed counts.
 */
package com.ralnerex.science15048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsIdsOfItsOwnPrefixAndNoIdStandsTwice() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> prefixes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field's upper 16 bits set the class prefix; for example 0x7f020001 gives
            // 0x7f02, whose top byte must be 0x7f.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
            assertTrue(type.getSimpleName(), prefixes.add(prefix));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), prefix, id >>> 16);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Every prefix was distinct, so this expects exactly eight nested classes.
        assertEquals(8, prefixes.size());
        assertEquals(20, ids.size());
    }
}
