// Stand-in for the old JDK's sun.io.UnknownCharacterException, which Java 8 dropped.
package sun.io;

/** Thrown when a byte or char has no counterpart in the encoding. */
public class UnknownCharacterException extends java.io.CharConversionException
{
}
