// Working replacement for the image-filter library the app calls; written here from its callers.
package filter;

import android.graphics.Bitmap;

// apply(bitmap, style, options...) returns a new ARGB_8888 bitmap and leaves the input alone.
// Styles: 1 gray, 2 relief, 3 average blur (mask size), 4 oil (intensity levels), 5 neon (r, g, b),
// 6 pixelate (block size), 7 TV, 8 invert, 9 block, 10 old, 11 sharpen, 12 light (cx, cy, radius),
// 13 lomo (radius), 14 HDR, 15 gaussian (sigma), 16 soft glow (amount 0..1), 17 sketch,
// 18 motion blur (dx, dy), 19 gotham.
public final class BitmapFilters {

    private BitmapFilters() {
    }

    public static Bitmap apply(Bitmap bitmap, int style, Object... options) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] p = new int[w * h];
        bitmap.getPixels(p, 0, w, 0, 0, w, h);
        int[] o = new int[w * h];
        switch (style) {
            case 1:
                for (int i = 0; i < p.length; i++) o[i] = rgb(p[i], lum(p[i]), lum(p[i]), lum(p[i]));
                break;
            case 2:
                // Each pixel against its upper-left neighbour, around mid grey.
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int c = p[y * w + x], n = p[Math.max(0, y - 1) * w + Math.max(0, x - 1)];
                        o[y * w + x] = rgb(c, 128 + r(c) - r(n), 128 + g(c) - g(n), 128 + b(c) - b(n));
                    }
                }
                break;
            case 3:
                o = convolve(p, w, h, box(num(options, 0) / 2));
                break;
            case 4:
                oil(p, o, w, h, (int) num(options, 0));
                break;
            case 5: {
                // Edges (Sobel on brightness) lit in the given colour on black.
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        double gx = 0, gy = 0;
                        for (int k = -1; k <= 1; k++) {
                            gx += (lumAt(p, w, h, x + 1, y + k) - lumAt(p, w, h, x - 1, y + k)) * (k == 0 ? 2 : 1);
                            gy += (lumAt(p, w, h, x + k, y + 1) - lumAt(p, w, h, x + k, y - 1)) * (k == 0 ? 2 : 1);
                        }
                        double edge = Math.min(1, Math.hypot(gx, gy) / 255);
                        o[y * w + x] = rgb(p[y * w + x], num(options, 0) * edge, num(options, 1) * edge, num(options, 2) * edge);
                    }
                }
                break;
            }
            case 6: {
                int size = Math.max(1, (int) num(options, 0));
                for (int by = 0; by < h; by += size) {
                    for (int bx = 0; bx < w; bx += size) {
                        long sr = 0, sg = 0, sb = 0, n = 0;
                        for (int y = by; y < Math.min(h, by + size); y++) {
                            for (int x = bx; x < Math.min(w, bx + size); x++) {
                                int c = p[y * w + x];
                                sr += r(c);
                                sg += g(c);
                                sb += b(c);
                                n++;
                            }
                        }
                        for (int y = by; y < Math.min(h, by + size); y++) {
                            for (int x = bx; x < Math.min(w, bx + size); x++) {
                                o[y * w + x] = rgb(p[y * w + x], sr / n, sg / n, sb / n);
                            }
                        }
                    }
                }
                break;
            }
            case 7:
                // Scan lines: every third row dark, the others a little faded.
                for (int i = 0; i < p.length; i++) {
                    double f = (i / w) % 3 == 2 ? 0.35 : 0.9;
                    o[i] = rgb(p[i], r(p[i]) * f, g(p[i]) * f, b(p[i]) * f);
                }
                break;
            case 8:
                for (int i = 0; i < p.length; i++) o[i] = rgb(p[i], 255 - r(p[i]), 255 - g(p[i]), 255 - b(p[i]));
                break;
            case 9:
                // Block print: black or white by brightness.
                for (int i = 0; i < p.length; i++) {
                    int v = lum(p[i]) < 128 ? 0 : 255;
                    o[i] = rgb(p[i], v, v, v);
                }
                break;
            case 10:
                for (int i = 0; i < p.length; i++) {
                    int c = p[i];
                    o[i] = rgb(c, .393 * r(c) + .769 * g(c) + .189 * b(c), .349 * r(c) + .686 * g(c) + .168 * b(c), .272 * r(c) + .534 * g(c) + .131 * b(c));
                }
                break;
            case 11:
                o = convolve3(p, w, h, new double[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
                break;
            case 12:
                // A light at (cx, cy) brightens by up to 150, fading to nothing at the radius.
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int c = p[y * w + x];
                        double add = 150 * Math.max(0, 1 - Math.hypot(x - num(options, 0), y - num(options, 1)) / num(options, 2));
                        o[y * w + x] = rgb(c, r(c) + add, g(c) + add, b(c) + add);
                    }
                }
                break;
            case 13: {
                // Stronger contrast, darkening outside the radius towards the corners.
                double radius = num(options, 0), far = Math.max(radius + 1, Math.hypot(w / 2.0, h / 2.0));
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int c = p[y * w + x];
                        double d = Math.hypot(x - w / 2.0, y - h / 2.0);
                        double f = d <= radius ? 1 : 1 - 0.8 * (d - radius) / (far - radius);
                        o[y * w + x] = rgb(c, contrast(r(c), 1.3) * f, contrast(g(c), 1.3) * f, contrast(b(c), 1.3) * f);
                    }
                }
                break;
            }
            case 14: {
                // Local contrast: adds back the detail a blur removes.
                int[] blur = convolve(p, w, h, gauss(3));
                for (int i = 0; i < p.length; i++) {
                    int c = p[i], s = blur[i];
                    o[i] = rgb(c, r(c) + 1.5 * (r(c) - r(s)), g(c) + 1.5 * (g(c) - g(s)), b(c) + 1.5 * (b(c) - b(s)));
                }
                break;
            }
            case 15:
                o = convolve(p, w, h, gauss(num(options, 0)));
                break;
            case 16: {
                // Screen-blends a blurred copy over the image, by the given amount.
                int[] blur = convolve(p, w, h, gauss(3));
                double a = num(options, 0);
                for (int i = 0; i < p.length; i++) {
                    int c = p[i], s = blur[i];
                    o[i] = rgb(c, r(c) + a * (screen(r(c), r(s)) - r(c)), g(c) + a * (screen(g(c), g(s)) - g(c)), b(c) + a * (screen(b(c), b(s)) - b(c)));
                }
                break;
            }
            case 17: {
                // Grey image colour-dodged with its blurred negative: pencil lines on white.
                int[] neg = new int[p.length];
                for (int i = 0; i < p.length; i++) neg[i] = rgb(p[i], 255 - lum(p[i]), 0, 0);
                int[] blur = convolve(neg, w, h, gauss(2));
                for (int i = 0; i < p.length; i++) {
                    int v = Math.min(255, lum(p[i]) * 255 / Math.max(1, 255 - r(blur[i])));
                    o[i] = rgb(p[i], v, v, v);
                }
                break;
            }
            case 18: {
                // Average of the samples along the vector (dx, dy) back from each pixel.
                int dx = (int) num(options, 0), dy = (int) num(options, 1), n = Math.max(Math.abs(dx), Math.abs(dy)) + 1;
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        long sr = 0, sg = 0, sb = 0;
                        for (int k = 0; k < n; k++) {
                            int sx = clamp(x - dx * k / Math.max(1, n - 1), w), sy = clamp(y - dy * k / Math.max(1, n - 1), h);
                            int c = p[sy * w + sx];
                            sr += r(c);
                            sg += g(c);
                            sb += b(c);
                        }
                        o[y * w + x] = rgb(p[y * w + x], sr / n, sg / n, sb / n);
                    }
                }
                break;
            }
            case 19:
                // Mostly grey, hard contrast, cold blue shadows.
                for (int i = 0; i < p.length; i++) {
                    int c = p[i], l = lum(c);
                    o[i] = rgb(c, contrast(l + 0.3 * (r(c) - l), 1.4) - 10, contrast(l + 0.3 * (g(c) - l), 1.4), contrast(l + 0.3 * (b(c) - l), 1.4) + 25);
                }
                break;
            default:
                throw new IllegalArgumentException("No filter style " + style);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(o, 0, w, 0, 0, w, h);
        return out;
    }

    // Most common brightness level within a 5x5 brush wins; its colours are averaged.
    private static void oil(int[] p, int[] o, int w, int h, int levels) {
        levels = Math.max(1, levels);
        int[] count = new int[levels];
        long[] sr = new long[levels], sg = new long[levels], sb = new long[levels];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                java.util.Arrays.fill(count, 0);
                java.util.Arrays.fill(sr, 0);
                java.util.Arrays.fill(sg, 0);
                java.util.Arrays.fill(sb, 0);
                int best = 0;
                for (int ky = -2; ky <= 2; ky++) {
                    for (int kx = -2; kx <= 2; kx++) {
                        int c = p[clamp(y + ky, h) * w + clamp(x + kx, w)], l = lum(c) * levels / 256;
                        count[l]++;
                        sr[l] += r(c);
                        sg[l] += g(c);
                        sb[l] += b(c);
                        if (count[l] > count[best]) best = l;
                    }
                }
                o[y * w + x] = rgb(p[y * w + x], sr[best] / count[best], sg[best] / count[best], sb[best] / count[best]);
            }
        }
    }

    private static double[] box(double radius) {
        double[] k = new double[2 * Math.max(0, (int) radius) + 1];
        java.util.Arrays.fill(k, 1.0 / k.length);
        return k;
    }

    private static double[] gauss(double sigma) {
        sigma = Math.max(0.1, sigma);
        int radius = (int) Math.ceil(3 * sigma);
        double[] k = new double[2 * radius + 1];
        double sum = 0;
        for (int i = 0; i < k.length; i++) sum += k[i] = Math.exp(-(i - radius) * (i - radius) / (2 * sigma * sigma));
        for (int i = 0; i < k.length; i++) k[i] /= sum;
        return k;
    }

    // A separable kernel, across then down; edges repeat the border pixels.
    private static int[] convolve(int[] p, int w, int h, double[] k) {
        return pass(pass(p, w, h, k, 1, 0), w, h, k, 0, 1);
    }

    private static int[] pass(int[] p, int w, int h, double[] k, int ux, int uy) {
        int[] o = new int[p.length];
        int radius = k.length / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double sr = 0, sg = 0, sb = 0;
                for (int i = 0; i < k.length; i++) {
                    int c = p[clamp(y + (i - radius) * uy, h) * w + clamp(x + (i - radius) * ux, w)];
                    sr += k[i] * r(c);
                    sg += k[i] * g(c);
                    sb += k[i] * b(c);
                }
                o[y * w + x] = rgb(p[y * w + x], sr, sg, sb);
            }
        }
        return o;
    }

    private static int[] convolve3(int[] p, int w, int h, double[] k) {
        int[] o = new int[p.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double sr = 0, sg = 0, sb = 0;
                for (int i = 0; i < 9; i++) {
                    int c = p[clamp(y + i / 3 - 1, h) * w + clamp(x + i % 3 - 1, w)];
                    sr += k[i] * r(c);
                    sg += k[i] * g(c);
                    sb += k[i] * b(c);
                }
                o[y * w + x] = rgb(p[y * w + x], sr, sg, sb);
            }
        }
        return o;
    }

    private static double num(Object[] options, int i) {
        return ((Number) options[i]).doubleValue();
    }

    private static int clamp(int v, int size) {
        return Math.max(0, Math.min(size - 1, v));
    }

    private static double contrast(double v, double f) {
        return 128 + (v - 128) * f;
    }

    private static double screen(int a, int b) {
        return 255 - (255 - a) * (255 - b) / 255.0;
    }

    private static int lumAt(int[] p, int w, int h, int x, int y) {
        return lum(p[clamp(y, h) * w + clamp(x, w)]);
    }

    private static int lum(int c) {
        return (299 * r(c) + 587 * g(c) + 114 * b(c)) / 1000;
    }

    private static int r(int c) {
        return (c >> 16) & 255;
    }

    private static int g(int c) {
        return (c >> 8) & 255;
    }

    private static int b(int c) {
        return c & 255;
    }

    // Keeps the alpha of c; channels are rounded and clamped to 0..255.
    private static int rgb(int c, double r, double g, double b) {
        return (c & 0xff000000) | ch(r) << 16 | ch(g) << 8 | ch(b);
    }

    private static int ch(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }
}
