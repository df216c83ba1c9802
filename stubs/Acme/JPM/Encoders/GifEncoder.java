// Stand-in for the Acme.JPM.Encoders.GifEncoder library (not served by any registry here):
// hands on to javax.imageio's GIF writer.
package Acme.JPM.Encoders;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.awt.image.PixelGrabber;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

public class GifEncoder {
    private final Image image;
    private final OutputStream out;

    public GifEncoder(Image img, OutputStream out) throws IOException {
        this.image = img;
        this.out = out;
    }

    public GifEncoder(ImageProducer prod, OutputStream out) throws IOException {
        this(Toolkit.getDefaultToolkit().createImage(prod), out);
    }

    /** Grabs the image's pixels (waiting for it to load) and writes them out as a GIF. */
    public void encode() throws IOException {
        PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
        try {
            grabber.grabPixels();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted while grabbing the image's pixels");
        }
        if ((grabber.getStatus() & (ImageObserver.ABORT | ImageObserver.ERROR)) != 0)
            throw new IOException("the image could not be loaded");
        int w = grabber.getWidth(), h = grabber.getHeight();
        BufferedImage rgb = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        rgb.setRGB(0, 0, w, h, (int[]) grabber.getPixels(), 0, w);
        if (!ImageIO.write(rgb, "gif", out))
            throw new IOException("no GIF writer available");
    }
}
