/*
 * Checks the Roman8 and Roman9 converters in both directions against fixed byte and char samples.
 * The private helpers run one convert call over a whole array, with one output unit per input
 * unit, so each test reads as input and expected output. Refusals are checked through
 * UnknownCharacterException and the char index left behind. The last two tests drive the position
 * state directly: a full buffer stops a call, a second call resumes from the saved indexes, and
 * flush and reset zero them.
 */
package sun.io;

import static org.junit.Assert.*;

import org.junit.Test;

public class RomanConvertersTest
{
    /**
     * Takes ints so bytes above 0x7F need no casts at the call site; flush is not called, so only
     * what convert itself writes is returned.
     */
    private static String decode(ByteToCharConverter conv, int... bytes) throws Exception {
	byte[] in = new byte[bytes.length];
	for (int i = 0; i < in.length; i++)
	    in[i] = (byte) bytes[i];
	char[] out = new char[in.length];
	int n = conv.convert(in, 0, in.length, out, 0, out.length);
	return new String(out, 0, n);
    }

    /**
     * One byte per char, so a converter writing more than one byte would fail here with
     * ConversionBufferFullException; the assert checks that every char was consumed.
     */
    private static byte[] encode(CharToByteConverter conv, String text) throws Exception {
	byte[] out = new byte[text.length()];
	int n = conv.convert(text.toCharArray(), 0, text.length(), out, 0, out.length);
	assertEquals(text.length(), n);
	return out;
    }

    private static void assertRefused(CharToByteConverter conv, String text) throws Exception {
	try {
	    encode(conv, text);
	    fail("encoded " + text);
	} catch (UnknownCharacterException e) {
	    // charOff has moved past the char with no byte
	    assertEquals(text.length(), conv.nextCharIndex());
	}
    }

    @Test
    public void decodesRoman8() throws Exception {
	// below 0xA1 and 0xFF keep their code; 0xA1..0xFE go through the table
	assertEquals("A\u0080\u00A0\u00C0\u00E9\u00A4\u20A4\u00B1\u00FF",
		     decode(new ByteToCharRoman8(), 0x41, 0x80, 0xA0, 0xA1, 0xC5, 0xBA, 0xAF, 0xFE, 0xFF));
    }

    @Test
    public void decodesRoman9() throws Exception {
	// 0xC5 decodes as in Roman8, but 0xBA gives the euro sign where Roman8 gives U+00A4.
	assertEquals("A\u00E9\u20AC", decode(new ByteToCharRoman9(), 0x41, 0xC5, 0xBA));
    }

    @Test
    public void encodesRoman8() throws Exception {
	CharToByteConverter conv = new CharToByteRoman8();
	assertArrayEquals(new byte[] { 0x41, (byte) 0xA0, (byte) 0xC5, (byte) 0xBA, (byte) 0xEB, (byte) 0xF2 },
			  encode(conv, "A\u00A0\u00E9\u00A4\u0160\u22C5"));
	// U+00A9 and U+FFFD have no byte in Roman8, and the euro sign has a byte only in Roman9.
	assertRefused(conv, "A\u00A9");
	assertRefused(conv, "5 \u20AC");
	assertRefused(conv, "\uFFFD");
    }

    @Test
    public void encodesRoman9() throws Exception {
	CharToByteConverter conv = new CharToByteRoman9();
	assertArrayEquals(new byte[] { 0x35, 0x20, (byte) 0xBA }, encode(conv, "5 \u20AC"));
	// 0xBA carries the euro sign in Roman9, so U+00A4 has no byte there.
	assertRefused(conv, "5 \u00A4");
    }

    @Test
    public void canConvertAgreesWithEachTable() {
	CharToByteConverter r8 = new CharToByteRoman8(), r9 = new CharToByteRoman9();
	for (CharToByteConverter conv : new CharToByteConverter[] { r8, r9 }) {
	    assertTrue(conv.canConvert('A'));
	    assertTrue(conv.canConvert('\u00E9'));
	    assertTrue(conv.canConvert('\u0160'));
	    assertFalse(conv.canConvert('\u00A9'));
	    assertFalse(conv.canConvert('\u0100'));
	}
	// The two tables part at the currency sign and the euro.
	assertTrue(r8.canConvert('\u00A4'));
	assertFalse(r8.canConvert('\u20AC'));
	assertTrue(r9.canConvert('\u20AC'));
	assertFalse(r9.canConvert('\u00A4'));
    }

    @Test
    public void tellsEncodingAndBytesPerChar() {
	assertEquals("Roman8", new ByteToCharRoman8().getCharacterEncoding());
	assertEquals("Roman8", new CharToByteRoman8().getCharacterEncoding());
	assertEquals("Roman9", new ByteToCharRoman9().getCharacterEncoding());
	assertEquals("Roman9", new CharToByteRoman9().getCharacterEncoding());
	assertEquals(1, new CharToByteRoman8().getMaxBytesPerChar());
	assertEquals(1, new CharToByteRoman9().getMaxBytesPerChar());
    }

    @Test
    public void fullBufferStopsAtFirstUnconvertedInputAndResumes() throws Exception {
	ByteToCharConverter dec = new ByteToCharRoman8();
	byte[] in = { 0x61, (byte) 0xC5, 0x62 };
	char[] chars = new char[3];
	try {
	    // Room for two chars: 'a' and 0xC5 fit, then the third byte stops the call with both
	    // indexes at 2.
	    dec.convert(in, 0, 3, chars, 0, 2);
	    fail();
	} catch (ConversionBufferFullException e) {
	    assertEquals(2, dec.nextByteIndex());
	    assertEquals(2, dec.nextCharIndex());
	}
	// Offsets are absolute array positions, so this call resumes at the saved indexes and returns
	// only the 1 char it adds.
	assertEquals(1, dec.convert(in, dec.nextByteIndex(), 3, chars, dec.nextCharIndex(), 3));
	assertEquals("a\u00E9b", new String(chars));

	CharToByteConverter enc = new CharToByteRoman8();
	char[] text = "a\u00E9b".toCharArray();
	byte[] bytes = new byte[3];
	try {
	    // One byte of room: 'a' is written, then U+00E9 finds the buffer full, leaving both
	    // indexes at 1.
	    enc.convert(text, 0, 3, bytes, 0, 1);
	    fail();
	} catch (ConversionBufferFullException e) {
	    assertEquals(1, enc.nextCharIndex());
	    assertEquals(1, enc.nextByteIndex());
	}
	assertEquals(2, enc.convert(text, enc.nextCharIndex(), 3, bytes, enc.nextByteIndex(), 3));
	assertArrayEquals(new byte[] { 0x61, (byte) 0xC5, 0x62 }, bytes);
    }

    @Test
    public void flushWritesNothingAndResetClearsPositions() throws Exception {
	ByteToCharConverter dec = new ByteToCharRoman9();
	dec.convert(new byte[] { 0x61 }, 0, 1, new char[1], 0, 1);
	// flush writes no chars and also zeroes the positions: the byte index is 1 after the convert
	// and 0 after flush.
	assertEquals(0, dec.flush(new char[1], 0, 1));
	assertEquals(0, dec.nextByteIndex());
	dec.convert(new byte[] { 0x61 }, 0, 1, new char[1], 0, 1);
	// reset clears both indexes, checked at once through their sum.
	dec.reset();
	assertEquals(0, dec.nextByteIndex() + dec.nextCharIndex());

	CharToByteConverter enc = new CharToByteRoman9();
	enc.convert(new char[] { 'a' }, 0, 1, new byte[1], 0, 1);
	assertEquals(0, enc.flush(new byte[1], 0, 1));
	assertEquals(0, enc.nextCharIndex());
	enc.convert(new char[] { 'a' }, 0, 1, new byte[1], 0, 1);
	enc.reset();
	assertEquals(0, enc.nextByteIndex() + enc.nextCharIndex());
    }
}
