/*
 * Checks DimenRes through reflection: each declared field must be a public static final int with a
 * distinct value, names must be sorted when ordered by value, and values must rise by one except
 * after the names in BEFORE_GAP. A second test uses the first and last constants as switch case
 * labels, which compiles only for compile-time constants.
 */
package app.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

/**
 * Checks the rules that the javadoc of DimenRes states. The names are taken in the order of their
 * values, since reflection does not promise declaration order; in that order they must be sorted.
 */
class DimenResTest {

    /** The names after which the values skip, as the javadoc of DimenRes documents. */
    private static final Set<String> BEFORE_GAP = Set.of(
            "appcompat_dialog_background_inset",
            "disabled_alpha_material_light",
            "material_text_view_test_line_height_override",
            "notification_top_pad_large_text");

    @Test
    void namesAreSortedAndValuesRiseByOneApartFromTheFourGaps() throws IllegalAccessException {
        Field[] fields = DimenRes.class.getDeclaredFields();
        // Keying by value puts the entries in numeric order; a duplicate value overwrites the
        // earlier name, and the size check after the loop catches that.
        TreeMap<Integer, String> names = new TreeMap<>();
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class, field.getName());
            names.put(field.getInt(null), field.getName());
        }
        assertEquals(fields.length, names.size(), "no two constants share a value");
        assertEquals(2131165190, names.firstKey());
        assertEquals(2131165541, names.lastKey());
        Map.Entry<Integer, String> previous = null;
        int gaps = 0;
        for (Map.Entry<Integer, String> current : names.entrySet()) {
            if (previous != null) {
                assertTrue(previous.getValue().compareTo(current.getValue()) < 0,
                        previous.getValue() + " sorts before " + current.getValue());
                // For keys k and k+1 the step is 1; a larger step is allowed only after a
                // BEFORE_GAP name, and each such step is counted.
                int step = current.getKey() - previous.getKey();
                if (BEFORE_GAP.contains(previous.getValue())) {
                    assertTrue(step > 1, "gap after " + previous.getValue());
                    gaps++;
                } else {
                    assertEquals(1, step, "step after " + previous.getValue());
                }
            }
            previous = current;
        }
        // The count falls short if a listed name is missing or holds the largest value, since its
        // gap is then never counted.
        assertEquals(BEFORE_GAP.size(), gaps);
    }

    @Test
    void constantsServeAsSwitchCaseLabels() {
        assertEquals("first", label(2131165190));
        assertEquals("last", label(2131165541));
        // 2131165270 lies between the two labelled values, so it takes the default branch.
        assertEquals("none", label(2131165270));
    }

    private static String label(int id) {
        switch (id) {
            case DimenRes.abc_action_bar_content_inset_material:
                return "first";
            case DimenRes.tooltip_y_offset_touch:
                return "last";
            default:
                return "none";
        }
    }
}
