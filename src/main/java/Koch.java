/*
 * Draws a Koch snowflake turtle-style: snowFlake sets the pen, three fractLine calls recurse down
 * to polarVec, which draws from the shared __x/__y pen and moves it to the segment's end. Clicks
 * cycle the order.
 */
import processing.core.PApplet;

public class Koch extends PApplet {
	float __x = 0;
	float __y = 0;

	@Override
	public void setup() {

		background(255);
		size(600, 600);
		stroke(0);
		smooth();
		noLoop();
	}

	int order = 0;

	@Override
	public void draw() {
		background(255);
		stroke(0);
		snowFlake(order, 300, 250, 400);
	}

	public void snowFlake(int order, int x, int y, float med) {
		// Lower-left corner of a side-med triangle centred on (x,y); med 400 at (300,250) gives
		// (100,423).
		setPoint(round(x - med / 2f), round(y + sqrt(3) * med / 4));
		fractLine(order, med, 0);
		fractLine(order, med, -120);
		fractLine(order, med, -240);
	}

	public void fractLine(int order, float len, float degs) {
		if (order == 0) {
			polarVec(len, degs);
		}else{
			// Each level splits a side into four thirds, turning +60 then -60 to form the bump.
			fractLine(order-1,len/3f,degs);
			fractLine(order-1,len/3f,degs+60);
			fractLine(order-1,len/3f,degs-60);
			fractLine(order-1,len/3f,degs);
		}
	}

	public void polarVec(float mag, float degs) {
		float rads = radians(degs);
		float x2 = __x + mag * cos(rads);
		float y2 = __y + mag * sin(rads);
		line(__x, __y, x2, y2);
		__x = x2;
		__y = y2;
	}

	public void setPoint(int x, int y) {
		__x = x;
		__y = y;
	}

	@Override
	public void mousePressed() {
		redraw();
		order++;
		// Order cycles 0 to 4.
		if(order==5) order=0;
	}
	
	public static void main(String[] args) {
		PApplet.main(new String[] { "--bgcolor=#ECE9D8", "Koch" });
	}

}
