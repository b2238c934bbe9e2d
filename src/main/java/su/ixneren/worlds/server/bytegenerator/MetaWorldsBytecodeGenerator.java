/*
 * Builds at runtime one small class per server name that implements MetaWorldTicker, whose tick
 * just calls the given Runnable. Instances are cached in a static map keyed by name. getTicker
 * defines and instantiates the class on the first request and returns the same object afterwards.
 * removeTicker drops the entry, so a later request generates the class again. Because each class
 * name embeds the server name, a task run through a ticker executes under a stack frame named
 * after that server.
 */
package su.ixneren.worlds.server.bytegenerator;

import java.util.HashMap;
import java.util.Map;

import one.nio.gen.BytecodeGenerator;
import one.nio.shadow.org.objectweb.asm.ClassWriter;
import one.nio.shadow.org.objectweb.asm.MethodVisitor;
import one.nio.shadow.org.objectweb.asm.Opcodes;

public class MetaWorldsBytecodeGenerator extends BytecodeGenerator {

    private static final MetaWorldsBytecodeGenerator INSTANCE = new MetaWorldsBytecodeGenerator();

    private static final Map<String, MetaWorldTicker> uuid2ticker = new HashMap<>();

    private static byte[] generate(String serverName) {
        // Internal name form with slashes, so the server name becomes part of the generated class
        // name.
        String className = "sun/reflect/MetaWorld:" + serverName;

        ClassWriter cv = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        MethodVisitor mv;

        cv.visit(Opcodes.V1_6, Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL, className, null, "java/lang/Object", new String[]{
            "su/ixneren/worlds/server/bytegenerator/MetaWorldTicker"
        });

        //init
        {
            mv = cv.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
            mv.visitCode();
            mv.visitVarInsn(Opcodes.ALOAD, 0);
            mv.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
            mv.visitInsn(Opcodes.RETURN);
            mv.visitMaxs(1, 1);
            mv.visitEnd();
        }

        //tick(run)
        {
            mv = cv.visitMethod(Opcodes.ACC_PUBLIC, "tick", "(Ljava/lang/Runnable;)V", null, null);
            mv.visitCode();
            mv.visitVarInsn(Opcodes.ALOAD, 1);
            mv.visitMethodInsn(Opcodes.INVOKEINTERFACE, "java/lang/Runnable", "run", "()V", true);
            mv.visitInsn(Opcodes.RETURN);
            // These values are ignored, since COMPUTE_MAXS makes the writer work out the stack and
            // local sizes itself.
            mv.visitMaxs(2, 2);
            mv.visitEnd();
        }


        cv.visitEnd();
        return cv.toByteArray();
    }

    private static Class<?> generateClass(String serverName) {
        return INSTANCE.defineClass(generate(serverName));
    }

    private static MetaWorldTicker createTicker(String serverName) {
        try {
            return (MetaWorldTicker) generateClass(serverName).newInstance();

        } catch (Throwable throwable) {
            // Any failure, including a class definition error, surfaces unchecked, and
            // computeIfAbsent then records no entry.
            throw new RuntimeException(throwable);
        }
    }

    public static MetaWorldTicker getTicker(String serverName) {
        return uuid2ticker.computeIfAbsent(serverName, MetaWorldsBytecodeGenerator::createTicker);
    }

    public static void removeTicker(String worldName) {
        uuid2ticker.remove(worldName);
    }

}
