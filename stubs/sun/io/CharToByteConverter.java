// Stand-in for the old JDK's sun.io.CharToByteConverter, which Java 8 dropped: only what the
// converters and the example use.
package sun.io;

public abstract class CharToByteConverter
{
    /** Next char to read and next byte to write. */
    protected int charOff;
    protected int byteOff;
    protected int badInputLength;
    /**
     * Starts false here, unlike the JDK class, where substitution mode starts on.
     */
    protected boolean subMode;

    public abstract String getCharacterEncoding();

    public abstract int convert(char[] in, int inOff, int inEnd, byte[] out, int outOff, int outEnd)
	throws MalformedInputException, UnknownCharacterException, ConversionBufferFullException;

    public abstract int flush(byte[] out, int outStart, int outEnd)
	throws MalformedInputException;

    public abstract void reset();

    public abstract boolean canConvert(char c);

    public abstract int getMaxBytesPerChar();

    public int nextCharIndex() {
	return charOff;
    }

    public int nextByteIndex() {
	return byteOff;
    }
}
