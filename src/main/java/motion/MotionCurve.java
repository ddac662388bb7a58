/*
 * Evaluates a periodic wave at a normalized position in [0,1]. Callers add CurvePoints and call
 * setup once. setup sorts the points and fills CurveData. It turns their time fields into a rate
 * table whose running integral becomes the phase, and fits a CurveFit through each point's slope,
 * offset and value. getValue reads that fit at x, integrates the rate up to x, adds the fitted
 * phase, and shapes the result by curveType. It returns base plus amplitude times the wave.
 * getValue needs a prior setup with at least one point, or data is still null.
 */
package motion;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public abstract class MotionCurve {
    public String tag;
    public int dimension = 0;
    public CurveData data;
    /**
     * Copied into WaveShape.type. getValue gives a square for 1, a triangle for 2, a rising
     * sawtooth for 3 and a falling sawtooth for 4. It gives cosine for 5, one minus a squared
     * triangle for 6, the custom spline for 7, and sine for any other value.
     */
    public int curveType = 0;
    public ArrayList<CurvePoint> points = new ArrayList<>();

    /**
     * Parsed by CurveData as the parenthesized, comma-separated numbers that a type 7 custom wave
     * follows.
     */
    public String options = null;

    /**
     * Per-curve tables built by setup: slopes holds each position divided by 100, values each
     * point's time, velocities its slope, accelerations its offset and times its value.
     */
    public static class CurveData {
        public CurveFit subCurve;
        public WaveShape function;
        public float[] times;
        public double[] slopes;
        public double[] workBuffer;
        public float[] velocities;
        public float[] accelerations;
        public float[] values;

        public CurveData(int type, String values, int dimen, int length) {
            WaveShape m = new WaveShape();
            function = m;

            m.type = type;
            if (values != null) {
                // Parses the comma-separated numbers between the parentheses
                int elements = values.length() / 2;
                int start = values.indexOf('(');
                int pos = values.indexOf(',', start);
                double[] pointArr = new double[elements];
                int tmpStart = start + 1;
                int count = 0;
                while (true) {
                    // No comma left: the last number runs up to the closing parenthesis, and the
                    // array is trimmed to the count read so far.
                    if (pos == -1) {
                        double d = Double.parseDouble(values.substring(tmpStart, values.indexOf(')', tmpStart)).trim());
                        pointArr[count] = d;
                        double[] clipped = Arrays.copyOf(pointArr, count + 1);
                        // Places the n values at x = p/(n-1) in a middle block and adds copies
                        // shifted one unit right and left, so the spline reaches past [0,1]. For n
                        // = 3: len = 7 and step = 0.5. The middle x values 0, 0.5 and 1 sit at
                        // indices 2 to 4. The right copies 1.5 and 2 sit at 5 and 6, and the left
                        // copies -1 and -0.5 at 0 and 1.
                        int len = clipped.length * 3 - 2;
                        int len2 = clipped.length - 1;
                        double step = 1.0 / (double) len2;
                        double[][] yArr = new double[len][1];
                        double[] xArr = new double[len];
                        for (int p = 0; p < clipped.length; p++) {
                            double y = clipped[p];
                            yArr[p + len2][0] = y;
                            double x = p * step;
                            xArr[p + len2] = x;
                            if (p > 0) {
                                yArr[(p + len2) + len2][0] = y + 1.0;
                                xArr[(p + len2) + len2] = x + 1.0;
                                yArr[p - 1][0] = (y - 1.0) - step;
                                xArr[p - 1] = (x + -1.0) - step;
                            }
                        }
                        m.customCurve = new SplineCurve(xArr, yArr);
                        break;
                    } else {
                        pointArr[count] = Double.parseDouble(values.substring(tmpStart, pos).trim());
                        count++;
                        tmpStart = pos + 1;
                        pos = values.indexOf(',', tmpStart);
                    }
                }
            }

            times = new float[length];
            slopes = new double[length];
            this.values = new float[length];
            velocities = new float[length];
            accelerations = new float[length];
            float[] rates = new float[length];
        }
    }

    public float getValue(float x) {
        CurveData d = data;
        CurveFit sub = d.subCurve;
        // With two or more points the fit interpolates slope, offset and value at x; with one
        // point, that point's fields are copied in the same order.
        if (sub != null) {
            sub.evaluate(x, d.workBuffer);
        } else {
            double[] buffer = d.workBuffer;
            buffer[0] = d.velocities[0];
            buffer[1] = d.accelerations[0];
            buffer[2] = d.times[0];
        }
        double[] buffer2 = d.workBuffer;
        double base = buffer2[0];
        double phase = buffer2[1];
        double v;
        double u = 0.0;
        WaveShape fn = d.function;
        // Clamped so the binary search lands inside the rate table, which setup extends to 0 and
        // 1.
        double pos = x;
        if (pos < 0.0) {
            pos = 0.0;
        } else if (pos > 1.0) {
            pos = 1.0;
        }
        int i = Arrays.binarySearch(fn.positions, pos);
        // An exact hit at index 0 leaves u at 0, the integral at the table's start.
        if (i > 0) {
            u = fn.areas[i];
        } else if (i != 0) {
            // Integral of the piecewise-linear rate up to pos
            int n = -i - 1;
            // Rate is linear between positions n-1 and n, so u = areas[n-1] + (pos - p)(r + m(pos
            // - p)/2), with p = positions[n-1] and r = rates[n-1]. For positions 0 and 1, rates 4
            // and 8 and areas 0 and 6, pos 0.5 gives m = 4 and u = 2 + 0.5 = 2.5.
            double m = (fn.rates[n] - fn.rates[n - 1]) / (fn.positions[n] - fn.positions[n - 1]);
            double d2 = fn.rates[n - 1];
            double d3 = fn.areas[n - 1];
            double d5 = fn.positions[n - 1];
            double d6 = d5 * m;
            double d7 = (pos - d5) * (d2 - d6) + d3;
            u = (pos * pos - d5 * d5) * m / 2.0 + d7;
        }
        // buffer[1], taken from the points' offset, shifts the phase.
        double v2 = u + phase;
        switch (fn.type) {
            case 1:
                // Positive for the first half of each cycle and negative for the second, when v2
                // is not negative.
                v = Math.signum(0.5 - (v2 % 1.0));
                break;
            case 2:
                // Gives 0 at v2 = 0, 1 at 0.25 and -1 at 0.75, the same turning points as the
                // sine.
                v2 = Math.abs((((v2 * 4.0) + 1.0) % 4.0) - 2.0);
                v = 1.0 - v2;
                break;
            case 3:
                v2 *= 2.0;
                v = (((v2 + 1.0) % 2.0) - 1.0);
                break;
            case 4:
                v = 1.0 - (((v2 * 2.0) + 1.0) % 2.0);
                break;
            case 5:
                v = Math.cos(v2 * 6.283185307179586);
                break;
            case 6:
                // Stays within [0,1]: 0 at v2 = 0 and 0.5, 1 at 0.25 and 0.75.
                v2 = 1.0 - Math.abs((((v2 * 4.0) % 4.0) - 2.0));
                v = 1.0 - v2 * v2;
                break;
            case 7:
                v = fn.customCurve.valueAt(v2 % 1.0, 0);
                break;
            default:
                v = Math.sin(v2 * 6.283185307179586);
                break;
        }
        // buffer[2], from the points' value, scales the wave; buffer[0], from their slope, is
        // added as the base.
        return (float) (v * buffer2[2] + base);
    }

    public void setProperty(Object view) {

    }

    public void setup(float duration) {
        int count = points.size();
        if (count == 0) {
            return;
        }
        // Sorts by position, ascending; Collections.sort is stable, so equal positions keep their
        // insertion order.
        Collections.sort(points, new Comparator() {
            @Override
            public int compare(Object p1, Object p2) {
                CurvePoint c0 = (CurvePoint) p1;
                CurvePoint c1 = (CurvePoint) p2;
                int pos0 = c0.position;
                int pos1 = c1.position;
                return pos0 == pos1 ? 0 : pos0 < pos1 ? -1 : 1;
            }
        });
        double[] times = new double[count];
        double[][] vals = new double[count][3];
        data = new CurveData(curveType, options, dimension, count);
        int i = 0;
        for (CurvePoint p : points) {
            double d2 = p.time * 0.01;
            times[i] = d2;
            vals[i][0] = p.value;
            vals[i][1] = p.slope;
            vals[i][2] = p.offset;
            CurveData c = data;
            // Position is a percentage: 50 becomes 0.5 here.
            double d3 = p.position;
            double d5 = 100.0;
            double[] dArr = c.slopes;
            double d6 = d3 / d5;
            dArr[i] = d6;
            c.values[i] = p.time;
            c.velocities[i] = p.slope;
            c.accelerations[i] = p.offset;
            c.times[i] = p.value;
            i++;
        }
        CurveData d = data;
        double[][] dArr2 = new double[d.slopes.length][3];
        float[] fArr = d.times;
        // Sized count + 2, so even a single point leaves the three slots getValue reads and
        // writes.
        double[] d4 = new double[fArr.length + 2];
        d.workBuffer = d4;
        double[] d6 = new double[fArr.length + 2];
        // Pads the rate table out to 0 and 1 with the first and last points' time, so every
        // clamped x falls inside it.
        if (d.slopes[0] > 0.0) {
            d.function.addPoint(0.0, d.values[0]);
        }
        double d5 = 1.0;
        int last = d.slopes.length - 1;
        if (d.slopes[last] < d5) {
            d.function.addPoint(1.0, d.values[last]);
        }
        for (int i3 = 0; i3 < dArr2.length; i3++) {
            dArr2[i3][0] = d.velocities[i3];
            dArr2[i3][1] = d.accelerations[i3];
            dArr2[i3][2] = d.times[i3];
            // Each point gives WaveShape its normalized position and time; the loops below work on
            // its rates, positions and areas arrays.
            d.function.addPoint(d.slopes[i3], d.values[i3]);
        }
        WaveShape m = d.function;
        // Scales the rates so their trapezoid integral over the table equals their plain sum. For
        // example, with positions 0 and 1 and rates 2 and 4, sum = 6 and the integral is 3, so the
        // rates become 4 and 8.
        double sum = 0.0;
        for (int i4 = 0; i4 < m.rates.length; i4++) {
            sum += m.rates[i4];
        }
        double sum2 = 0.0;
        for (int i5 = 1; i5 < m.rates.length; i5++) {
            float avg = (m.rates[i5 - 1] + m.rates[i5]) / 2.0F;
            sum2 = (m.positions[i5] - m.positions[i5 - 1]) * avg + sum2;
        }
        for (int i6 = 0; i6 < m.rates.length; i6++) {
            m.rates[i6] = (float) (m.rates[i6] * (sum / sum2));
        }
        // areas holds the running trapezoid integral of the rate, which getValue reads back.
        m.areas[0] = 0.0;
        for (int i7 = 1; i7 < m.rates.length; i7++) {
            float avg = (m.rates[i7 - 1] + m.rates[i7]) / 2.0F;
            m.areas[i7] = (m.positions[i7] - m.positions[i7 - 1]) * avg + m.areas[i7 - 1];
        }
        // A fit needs at least two positions; with one point, getValue uses that point's values
        // directly.
        CurveFit sub = d.slopes.length > 1 ? CurveFit.create(0, d.slopes, dArr2) : null;
        d.subCurve = sub;

        CurveFit.create(0, times, vals);
    }

    public static class CurvePoint {
        /**
         * Becomes the wave's rate at this point's position.
         */
        public float time;

        public CurvePoint(int position, float time, float slope, float offset, float value) {
            this.position = position;
            this.value = value;
            this.slope = slope;
            this.time = time;
            this.offset = offset;
        }

        /**
         * A percentage along the curve, divided by 100 in setup.
         */
        public int position;

        public float value;

        public float slope;

        public float offset;
    }

    @Override
    public String toString() {
        // A null tag prints as the text null before the points.
        String str = tag;
        DecimalFormat df = new DecimalFormat("##.##");
        for (CurvePoint p : points) {
            str += "[" + p.position + " , " + df.format(p.value) + "] ";
        }
        return str;
    }
}
