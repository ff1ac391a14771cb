// Gets a converter by encoding name, as the old JDK did, and runs it on standard input:
//   java -cp target/classes example/Convert.java Roman8 decode < in.bin > out.txt
//   java -cp target/classes example/Convert.java Roman9 encode < in.txt > out.bin
// decode writes the text as UTF-8; encode reads UTF-8 text.
import java.nio.charset.StandardCharsets;
import sun.io.ByteToCharConverter;
import sun.io.CharToByteConverter;
import sun.io.UnknownCharacterException;

public class Convert
{
    public static void main(String[] args) throws Exception {
	byte[] in = System.in.readAllBytes();
	// args[0] names the encoding and args[1] the direction; any word other than decode takes the
	// encode branch.
	if (args[1].equals("decode")) {
	    // The class name is a fixed prefix plus args[0], so Roman8 loads sun.io.ByteToCharRoman8
	    // through its no-argument constructor.
	    ByteToCharConverter conv = (ByteToCharConverter)
		Class.forName("sun.io.ByteToChar" + args[0]).getDeclaredConstructor().newInstance();
	    // One char per input byte; a converter that needs more room throws
	    // ConversionBufferFullException from convert.
	    char[] out = new char[in.length];
	    int n = conv.convert(in, 0, in.length, out, 0, out.length);
	    // flush writes any held output starting at n, and its count is added to the total.
	    n += conv.flush(out, n, out.length);
	    System.out.write(new String(out, 0, n).getBytes(StandardCharsets.UTF_8));
	} else {
	    CharToByteConverter conv = (CharToByteConverter)
		Class.forName("sun.io.CharToByte" + args[0]).getDeclaredConstructor().newInstance();
	    char[] text = new String(in, StandardCharsets.UTF_8).toCharArray();
	    // Worst-case room: 10 chars at a maximum of 1 byte each gives a 10-byte buffer.
	    byte[] out = new byte[text.length * conv.getMaxBytesPerChar()];
	    int n;
	    try {
		n = conv.convert(text, 0, text.length, out, 0, out.length);
	    } catch (UnknownCharacterException e) {
		// convert has already moved past the char that stopped it
		int i = conv.nextCharIndex() - 1;
		System.err.printf("cannot encode char %d, U+%04X, in %s%n",
				  i, (int) text[i], conv.getCharacterEncoding());
		System.exit(1);
		// System.exit does not end the method as far as the compiler can tell, so without this
		// return n would not be definitely assigned at the flush below.
		return;
	    }
	    n += conv.flush(out, n, out.length);
	    System.out.write(out, 0, n);
	}
	System.out.flush();
    }
}
