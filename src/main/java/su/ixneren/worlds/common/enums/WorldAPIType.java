/*
 * World kinds a client can name in a biome packet; serializers send the ordinal, so the order of
 * the constants sets the values on the wire.
 */
package su.ixneren.worlds.common.enums;

public enum WorldAPIType {


    ONEBLOCK,
    TECHNOMAGICRPG
    ;

}
