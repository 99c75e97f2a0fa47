/*
 * Rewrites a compiled class file in place, replacing the body of its loadRouterMap method with
 * calls that register each class name given after the file path. Bytes pass from a ClassReader
 * through a copying visitor into a ClassWriter and back to the same file.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Run by android-res.sh: does what ARouter's arouter-register Gradle plugin does in a Gradle build --
 * LogisticsCenter.loadRouterMap() registers the generated route indexes, so ARouter needs no dex scan.
 * args: LogisticsCenter.class, then the index class names.
 */
public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        Path file = Paths.get(args[0]);
        String owner = "com/alibaba/android/arouter/core/LogisticsCenter";
        // Flag 0 computes no stack sizes, so visitMaxs below sets them by hand.
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, owner, "registerByPlugin", "Z");
                // Names X and Y emit LDC X, INVOKESTATIC register, LDC Y, INVOKESTATIC register.
                for (int i = 1; i < args.length; i++) {
                    mv.visitLdcInsn(args[i]);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, owner, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                // The stack never holds more than one value, and the emitted code uses no locals.
                mv.visitMaxs(1, 0);
                mv.visitEnd();
                // Null makes the reader skip the original instructions, leaving only the code
                // emitted above.
                return null;
            }
        }, 0);
        Files.write(file, writer.toByteArray());
    }
}
