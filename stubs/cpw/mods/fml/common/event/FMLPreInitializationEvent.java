// Stand-in for FML's event of the same name; the mod only hands it on.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
