// Replacement backend, pictures (shared by every area): "http://img.example/<...>/<id>_<size>" and the same
// on img.auto.example answer the uploaded bytes of picture <id>, else a plain placeholder of that size.
package stub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class ImageApi {
	static void register(StubServer s) {
		StubServer.Route r = c -> {
			String name = c.path.substring(c.path.lastIndexOf('/') + 1), id = name.split("[_.]")[0];
			byte[] b = s.store.photos.get(id);
			if (b == null) {
				Matcher m = Pattern.compile("_z(\\d+)x(\\d+)").matcher(name);
				BufferedImage img = m.find() ? new BufferedImage(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
						BufferedImage.TYPE_INT_RGB) : new BufferedImage(150, 100, BufferedImage.TYPE_INT_RGB);
				java.awt.Graphics g = img.getGraphics();
				g.setColor(new Color(Color.HSBtoRGB((id.hashCode() & 255) / 255f, 0.4f, 0.8f)));
				g.fillRect(0, 0, img.getWidth(), img.getHeight());
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(img, "png", out);
				b = out.toByteArray();
			}
			c.bytes(b, "image/png");
		};
		s.route("img.example/*", r);
		s.route("img.auto.example/*", r);
	}
}
