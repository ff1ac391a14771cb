// Stand-in for the old JDK's sun.io.ConversionBufferFullException, which Java 8 dropped.
package sun.io;

/** Thrown when the output buffer has no room for the next char or byte. */
public class ConversionBufferFullException extends java.io.CharConversionException
{
}
