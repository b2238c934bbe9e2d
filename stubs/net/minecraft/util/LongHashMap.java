// Stand-in for Minecraft 1.7.10's LongHashMap.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class LongHashMap {

    private final Map<Long, Object> map = new HashMap<>();

    public Object func_76164_a(long key) {
        return map.get(key);
    }

    public void func_76163_a(long key, Object value) {
        map.put(key, value);
    }
}
