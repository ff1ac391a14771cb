// Stand-in for the old JDK's sun.io.MalformedInputException, which Java 8 dropped.
package sun.io;

/** Thrown when the input is not well formed. */
public class MalformedInputException extends java.io.CharConversionException
{
}
