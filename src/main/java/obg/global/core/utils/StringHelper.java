package obg.global.core.utils;

public class StringHelper {

    private StringHelper() {
    }

    /**
     * @return true if the text is null, empty or only whitespace
     */
    public static boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
