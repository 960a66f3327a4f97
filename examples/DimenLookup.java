/*
 * Maps each command-line argument to a DimenRes constant's value, or a value back to its name, by
 * scanning DimenRes's public static final int fields through reflection and printing one line per
 * argument.
 */
import app.resources.DimenRes;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Looks up dimension resource ids in DimenRes. Each argument is either a constant's name, for
 * which it prints the id, or an id, for which it prints the one name that holds it. It reads
 * DimenRes's own public static final int fields, so no table is copied here.
 */
public class DimenLookup {

    public static void main(String[] args) throws IllegalAccessException {
        Field[] fields = DimenRes.class.getFields();
        for (String arg : args) {
            // An optional minus sign followed by digits starts with the no-name message, and
            // anything else starts with the no-constant message; a match below replaces it, and if
            // several fields match, the last one scanned wins.
            String answer = arg.matches("-?\\d+")
                    ? "no name in DimenRes holds " + arg
                    : "no constant " + arg + " in DimenRes";
            for (Field field : fields) {
                int modifiers = field.getModifiers();
                if (field.getType() != int.class || !Modifier.isStatic(modifiers)
                        || !Modifier.isFinal(modifiers)) {
                    continue;
                }
                String id = String.valueOf(field.getInt(null));
                if (field.getName().equals(arg)) {
                    answer = id;
                } else if (id.equals(arg)) {
                    answer = field.getName();
                }
            }
            System.out.println(answer);
        }
    }
}
