/*
 * Allocates direct float buffers in native byte order, and creates on first use the single
 * PlayerControls object that later calls share through PlayerControls.instance.
 */
package app.player;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.Intrinsics;

public class AppUtils {
    public static final FloatBuffer allocateFloatBuffer(int size) {
        // Four bytes per float, so a size of 8 gives a 32-byte buffer that holds 8 floats.
        ByteBuffer buffer = ByteBuffer.allocateDirect(size * 4 * 1);
        buffer.order(ByteOrder.nativeOrder());
        ((Buffer) buffer).limit(buffer.capacity());
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        Intrinsics.checkExpressionValueIsNotNull(floatBuffer, "byteBuffer(size * Egloo.SIZE_OF_FLOAT).asFloatBuffer()");
        return floatBuffer;
    }


    /**
     * The first call stores the new object in the static field, and every later call returns that
     * same object.
     */
    public static PlayerControls<Object> getInstance() {
        PlayerControls<Object> instance = PlayerControls.instance;
        if (instance == null) {
            instance = new PlayerControls<>();
            PlayerControls.instance = instance;
        }
        return instance;
    }
}
