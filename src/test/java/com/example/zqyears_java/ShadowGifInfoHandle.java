package com.example.zqyears_java;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for android-gif-drawable's native decoder (libpl_droidsonroids_gif.so), which is built
 * for Android devices only and cannot load on this host. It opens no source: every one is answered
 * as a GIF the decoder cannot read, so GifImageView falls back, as it does for any such picture, to
 * showing it as a plain image.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /** Skips loading the native library. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    private static IOException unreadable() {
        return new IOException("GIF decoder not available on this host");
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean close)
            throws IOException {
        throw unreadable();
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws IOException {
        throw unreadable();
    }

    @Implementation
    protected static long openDirectByteBuffer(ByteBuffer buffer) throws IOException {
        throw unreadable();
    }

    @Implementation
    protected static long openStream(InputStream stream) throws IOException {
        throw unreadable();
    }

    @Implementation
    protected static long openFile(String path) throws IOException {
        throw unreadable();
    }
}
