/*
 * Parses "TYPE=weight;TYPE=weight" into biome/weight entries sorted by weight, highest first,
 * accepting a comma as the decimal mark: "PLAINS=0,3;FOREST=0.7" gives FOREST 0.7 then PLAINS 0.3.
 * A part without "=", including an empty line, throws ArrayIndexOutOfBoundsException, and a bad
 * number throws NumberFormatException.
 */
package su.ixneren.worlds.client.utils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import su.ixneren.worlds.common.biome.BiomeType;

public final class BiomeUtils {

    public static List<Map.Entry<BiomeType, Double>> parse(String line) {
        String[] parts = line.split(";");
        ArrayList<Map.Entry<BiomeType, Double>> list = new ArrayList<>(parts.length);
        for (String part : parts) {
            String[] data = part.split("=");
            list.add(
                    new AbstractMap.SimpleEntry<>(BiomeType.get(data[0]), Double.parseDouble(data[1].replaceAll(",", ".")))
            );
        }

        list.sort(Collections.reverseOrder(Map.Entry.comparingByValue()));

        return list;
    }

    private BiomeUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
