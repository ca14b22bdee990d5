/*
 * Tests the Koch sketch by overriding line to record segments instead of drawing them, then
 * checking counts and coordinates after given numbers of mouse presses.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import processing.core.PGraphicsJava2D;

public class KochTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts with an empty list.
	 */
	List<float[]> lines = new ArrayList<float[]>();

	Koch sketch() {
		Koch koch = new Koch() {
			@Override
			public void line(float x1, float y1, float x2, float y2) {
				lines.add(new float[] { x1, y1, x2, y2 });
			}
		};
		koch.g = new PGraphicsJava2D();
		koch.g.setParent(koch);
		koch.g.setSize(600, 600);
		return koch;
	}

	void assertCloses() {
		float[] first = lines.get(0), last = lines.get(lines.size() - 1);
		// The last segment must end where the first begins, within half a pixel.
		assertEquals(first[0], last[2], 0.5);
		assertEquals(first[1], last[3], 0.5);
	}

	@Test
	public void startDrawsTriangle() {
		sketch().draw();
		assertEquals(3, lines.size());
		assertArrayEquals(new float[] { 100, 423, 500, 423 }, lines.get(0), 0.5f);
		assertCloses();
	}

	@Test
	public void clicksStepOrderAndWrap() {
		Koch koch = sketch();
		for (int i = 0; i < 4; i++) koch.mousePressed();
		koch.draw();
		// Four presses give 3 × 4^4 = 768 segments.
		assertEquals(768, lines.size());
		float maxX = 0;
		for (float[] l : lines) maxX = Math.max(maxX, Math.max(l[0], l[2]));
		assertEquals(500, maxX, 0.5);
		assertCloses();
		lines.clear();
		koch.mousePressed();
		koch.draw();
		// A fifth press is expected to wrap back to the triangle.
		assertEquals(3, lines.size());
	}
}
