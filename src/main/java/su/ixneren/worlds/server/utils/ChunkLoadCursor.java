/*
 * Holds a radius, an amount and a size derived from them, plus a public index that callers can
 * change.
 */
package su.ixneren.worlds.server.utils;

public class ChunkLoadCursor {

    private final int regionRadius;
    private final int amount;
    private final int size;
    public int index;

    public ChunkLoadCursor(int regionRadius, int amount) {
        this.regionRadius = regionRadius;
        this.amount = amount;
        // The side length of the square is 2 * radius + 1, multiplied by amount. For example,
        // radius 2 and amount 3 give (2*2+1)*3 = 15.
        this.size = (regionRadius * 2 + 1) * amount;
    }
}
