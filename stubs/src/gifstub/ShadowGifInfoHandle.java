/*
 * Stand-in for the native half of android-gif-drawable (pl.droidsonroids.gif): its decoder is a
 * native library built for Android devices only, which cannot load on the JVM. This Robolectric
 * shadow of the library's handle class GifInfoHandle skips loading that library and does the work
 * in Java: it walks the GIF's blocks for size, frame count and frame delays, and draws frames
 * through javax.imageio. GifDrawable and GifImageView themselves stay the library's own. It is
 * registered for the app's runs and tests in src/test/resources/robolectric.properties; natives
 * not written here keep Robolectric's default (they return 0, false or null).
 */
package gifstub;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
  /** An opened GIF: its bytes (up to the trailer), size, frame delays in ms and next frame. */
  private static final class Gif {
    byte[] bytes;
    int width, height, frames, next;
    final List<Integer> delays = new ArrayList<>();
  }

  /** The library keeps a native pointer per handle; here it is a key into this map. */
  private static final Map<Long, Gif> GIFS = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

  @Implementation
  protected static void __staticInitializer__() {
    // The real one loads the native library.
  }

  @Implementation
  protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws IOException {
    FileInputStream in = new FileInputStream(fd);
    in.getChannel().position(offset);
    return open(in);
  }

  @Implementation
  protected static long openByteArray(byte[] bytes) throws IOException {
    return open(new ByteArrayInputStream(bytes));
  }

  @Implementation
  protected static long openStream(InputStream stream) throws IOException {
    return open(stream);
  }

  @Implementation
  protected static long openFile(String path) throws IOException {
    try (InputStream in = new FileInputStream(path)) {
      return open(in);
    }
  }

  /** Reads one GIF from the stream, stopping at its trailer, and returns its pointer. */
  private static long open(InputStream source) throws IOException {
    DataInputStream in = new DataInputStream(new BufferedInputStream(source));
    ByteArrayOutputStream copy = new ByteArrayOutputStream();
    Gif gif = new Gif();
    byte[] screen = read(in, copy, 13);
    if (screen[0] != 'G' || screen[1] != 'I' || screen[2] != 'F') throw new IOException("Not a GIF");
    gif.width = (screen[6] & 0xFF) | (screen[7] & 0xFF) << 8;
    gif.height = (screen[8] & 0xFF) | (screen[9] & 0xFF) << 8;
    skipColorTable(in, copy, screen[10]);
    for (int block; (block = u8(in, copy)) != 0x3B; ) {
      if (block == 0x21 && u8(in, copy) == 0xF9) {
        // Graphic control extension: size 4, flags, delay in 1/100 s, transparent index.
        byte[] gce = read(in, copy, 5);
        gif.delays.add(((gce[2] & 0xFF) | (gce[3] & 0xFF) << 8) * 10);
        skipSubBlocks(in, copy);
      } else if (block == 0x21) {
        skipSubBlocks(in, copy);
      } else if (block == 0x2C) {
        byte[] descriptor = read(in, copy, 9);
        skipColorTable(in, copy, descriptor[8]);
        read(in, copy, 1); // LZW minimum code size
        skipSubBlocks(in, copy);
        gif.frames++;
      } else {
        throw new IOException("Broken GIF");
      }
    }
    gif.bytes = copy.toByteArray();
    long pointer = NEXT_POINTER.getAndIncrement();
    GIFS.put(pointer, gif);
    return pointer;
  }

  private static byte[] read(DataInputStream in, ByteArrayOutputStream copy, int length) throws IOException {
    byte[] bytes = new byte[length];
    in.readFully(bytes);
    copy.write(bytes);
    return bytes;
  }

  private static int u8(DataInputStream in, ByteArrayOutputStream copy) throws IOException {
    int value = in.readUnsignedByte();
    copy.write(value);
    return value;
  }

  private static void skipColorTable(DataInputStream in, ByteArrayOutputStream copy, byte flags) throws IOException {
    if ((flags & 0x80) != 0) read(in, copy, 3 << ((flags & 7) + 1));
  }

  private static void skipSubBlocks(DataInputStream in, ByteArrayOutputStream copy) throws IOException {
    for (int length; (length = u8(in, copy)) != 0; ) read(in, copy, length);
  }

  @Implementation
  protected static long renderFrame(long pointer, Bitmap bitmap) {
    Gif gif = GIFS.get(pointer);
    if (gif == null || gif.frames == 0) return -1;
    int frame = gif.next;
    try {
      ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
      reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(gif.bytes)));
      BufferedImage image = reader.read(frame);
      int w = Math.min(image.getWidth(), bitmap.getWidth()), h = Math.min(image.getHeight(), bitmap.getHeight());
      bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
    } catch (IOException e) {
      return -1;
    }
    // A single frame is a still picture: nothing follows, as in the native decoder.
    if (gif.frames == 1) return -1;
    gif.next = (frame + 1) % gif.frames;
    return frameDuration(gif, frame);
  }

  private static int frameDuration(Gif gif, int frame) {
    return frame < gif.delays.size() ? gif.delays.get(frame) : 0;
  }

  @Implementation
  protected static void free(long pointer) {
    GIFS.remove(pointer);
  }

  @Implementation
  protected static boolean reset(long pointer) {
    GIFS.get(pointer).next = 0;
    return true;
  }

  @Implementation
  protected static int getWidth(long pointer) {
    return GIFS.get(pointer).width;
  }

  @Implementation
  protected static int getHeight(long pointer) {
    return GIFS.get(pointer).height;
  }

  @Implementation
  protected static int getNumberOfFrames(long pointer) {
    return GIFS.get(pointer).frames;
  }

  @Implementation
  protected static int getDuration(long pointer) {
    int sum = 0;
    for (int delay : GIFS.get(pointer).delays) sum += delay;
    return sum;
  }

  @Implementation
  protected static int getFrameDuration(long pointer, int index) {
    return frameDuration(GIFS.get(pointer), index);
  }

  @Implementation
  protected static int getCurrentFrameIndex(long pointer) {
    Gif gif = GIFS.get(pointer);
    return gif.frames == 0 ? 0 : (gif.next + gif.frames - 1) % gif.frames;
  }

  @Implementation
  protected static long getSourceLength(long pointer) {
    return GIFS.get(pointer).bytes.length;
  }
}
