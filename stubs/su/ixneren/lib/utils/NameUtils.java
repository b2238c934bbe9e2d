// Replacement for the author's GUI library (not served by any registry), written from the mod's calls.
package su.ixneren.lib.utils;

public class NameUtils {

    /**
     * The Russian plural form for count: 1 биом, 2 биома, 5 биомов, 11 биомов, 21 биом.
     */
    public static String getCorrectName(int count, String one, String few, String many) {
        int n = Math.abs(count) % 100;
        if (n >= 11 && n <= 14)
            return many;
        switch (n % 10) {
            case 1:
                return one;
            case 2:
            case 3:
            case 4:
                return few;
            default:
                return many;
        }
    }
}
