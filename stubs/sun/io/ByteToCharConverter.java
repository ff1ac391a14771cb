// Stand-in for the old JDK's sun.io.ByteToCharConverter, which Java 8 dropped: only what the
// converters and the example use.
package sun.io;

public abstract class ByteToCharConverter
{
    /** Next char to write and next byte to read. */
    protected int charOff;
    protected int byteOff;
    protected int badInputLength;
    /**
     * Starts false here, unlike the JDK class, where substitution mode starts on.
     */
    protected boolean subMode;

    public abstract String getCharacterEncoding();

    public abstract int convert(byte[] in, int inOff, int inEnd, char[] out, int outOff, int outEnd)
	throws ConversionBufferFullException, UnknownCharacterException;

    public abstract int flush(char[] out, int outStart, int outEnd);

    public abstract void reset();

    public int nextCharIndex() {
	return charOff;
    }

    public int nextByteIndex() {
	return byteOff;
    }
}
