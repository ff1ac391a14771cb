/*
 * Encodes chars into Roman8 bytes, one char to one byte, and reports which chars it can encode.
 * convert reads each char and looks it up with mapUnicodeToRoman8. It stops with
 * UnknownCharacterException on any char the table lacks. Progress sits in the inherited charOff
 * and byteOff fields, which flush and reset zero.
 */
package sun.io;

public class CharToByteRoman8 extends CharToByteConverter
{
    public String getCharacterEncoding() {
        return "Roman8";
    }

    public int flush(byte[] out, int outStart, int outEnd)
	throws MalformedInputException
    {
	// Every char is resolved inside convert, so flush has no buffered input to encode and writes 0
	// bytes after zeroing the offsets.
	charOff = 0;
	byteOff = 0;
	
	return 0;
    }

    public int convert(char[] in, int inOff, int inEnd, 
		       byte[] out, int outOff, int outEnd) 
	 throws MalformedInputException, UnknownCharacterException, ConversionBufferFullException 
    {
	byteOff = outOff;
	charOff = inOff;
	while (charOff < inEnd) {
	    // Room for the one output byte is checked before the char is read, so on
	    // ConversionBufferFullException charOff still points at the unread char.
	    if (byteOff >= outEnd)
		throw new ConversionBufferFullException();
	    char c = in[charOff++];
	    if (c < 0) 
	    {
		if (subMode) {
		    throw new UnknownCharacterException ();
		}
		else {
			badInputLength = 1;
		    	throw new UnknownCharacterException ();
		}
	    }
	    // The lookup returns either a byte value in 0 to 0xFF or REPLACEMENT_CHARACTER; 0x00E9
	    // becomes 0xC5.
	    c = mapUnicodeToRoman8(c);
	    // Unmappable chars throw whether or not subMode is set; charOff has already moved past the
	    // char and badInputLength is 1. Input 0xFFFD itself also lands here, because the table has
	    // no case for it.
	    if (c != REPLACEMENT_CHARACTER) {
		// The cast keeps the low eight bits, so 0xC5 is stored as the signed byte -59.
		out[byteOff++] = (byte) c;
	    } else {
		badInputLength = 1;
		throw new UnknownCharacterException ();
	    }
	}
	// Bytes written equals chars consumed, as each char yields exactly one byte.
	return byteOff - outOff;
    }


    /**
     * Sentinel for no byte; every table entry returns at most 0xFF, so it never collides with a
     * real byte.
     */
    private static final char REPLACEMENT_CHARACTER = 0xFFFD;

    // Characters without a byte in the table map to REPLACEMENT_CHARACTER
    private char mapUnicodeToRoman8(int c)
    {
        // Chars below 0xA1 encode to the same value, so 0x41 becomes byte 0x41.
        if (c < 0xa1) { return (char) c; }

	// Latin-1 chars up to 0xFF are listed one by one, except those canConvert refuses, such as
	// 0xA6 and 0xD7; the remaining cases cover chars above 0xFF, like 0x20A4 to 0xAF.
	switch (c)
	{
	case 0xA1: return 0xB8;
    	case 0xA2: return 0xBF;
    	case 0xA3: return 0xBB;
    	case 0xA4: return 0xBA;
    	case 0xA5: return 0xBC;
    	case 0xA7: return 0xBD;
    	case 0xA8: return 0xAB;
    	case 0xAA: return 0xF9;
    	case 0xAB: return 0xFB;
    	case 0xAD: return 0xF6;
    	case 0xAF: return 0xB0;
    	case 0xB0: return 0xB3;
    	case 0xB1: return 0xFE;
    	case 0xB4: return 0xA8;
    	case 0xB5: return 0xF3;
    	case 0xB6: return 0xF4;
    	case 0xB7: return 0xF2;
    	case 0xBA: return 0xFA;
    	case 0xBB: return 0xFD;
    	case 0xBC: return 0xF7;
    	case 0xBD: return 0xF8;
    	case 0xBE: return 0xF5;
    	case 0xBF: return 0xB9;
    	case 0xC0: return 0xA1;
     	case 0xC1: return 0xE0;
     	case 0xC2: return 0xA2;
     	case 0xC3: return 0xE1;
     	case 0xC4: return 0xD8;
     	case 0xC5: return 0xD0;
     	case 0xC6: return 0xD3;
     	case 0xC7: return 0xB4;
     	case 0xC8: return 0xA3;
     	case 0xC9: return 0xDC;
     	case 0xCA: return 0xA4;
     	case 0xCB: return 0xA5;
     	case 0xCC: return 0xE6;
     	case 0xCD: return 0xE5;
     	case 0xCE: return 0xA6;
     	case 0xCF: return 0xA7;
     	case 0xD0: return 0xE3;
     	case 0xD1: return 0xB6;
     	case 0xD2: return 0xE8;
     	case 0xD3: return 0xE7;
     	case 0xD4: return 0xDF;
     	case 0xD5: return 0xE9;
     	case 0xD6: return 0xDA;
     	case 0xD8: return 0xD2;
     	case 0xD9: return 0xAD;
     	case 0xDA: return 0xED;
     	case 0xDB: return 0xAE;
     	case 0xDC: return 0xDB;
     	case 0xDD: return 0xB1;
     	case 0xDE: return 0xF0;
     	case 0xDF: return 0xDE;
     	case 0xE0: return 0xC8;
     	case 0xE1: return 0xC4;
     	case 0xE2: return 0xC0;
     	case 0xE3: return 0xE2;
     	case 0xE4: return 0xCC;
     	case 0xE5: return 0xD4;
     	case 0xE6: return 0xD7;
     	case 0xE7: return 0xB5;
     	case 0xE8: return 0xC9;
     	case 0xE9: return 0xC5;
     	case 0xEA: return 0xC1;
     	case 0xEB: return 0xCD;
     	case 0xEC: return 0xD9;
     	case 0xED: return 0xD5;
     	case 0xEE: return 0xD1;
     	case 0xEF: return 0xDD;
     	case 0xF0: return 0xE4;
     	case 0xF1: return 0xB7;
     	case 0xF2: return 0xCA;
     	case 0xF3: return 0xC6;
     	case 0xF4: return 0xC2;
     	case 0xF5: return 0xEA;
     	case 0xF6: return 0xCE;
     	case 0xF8: return 0xD6;
     	case 0xF9: return 0xCB;
     	case 0xFA: return 0xC7;
     	case 0xFB: return 0xC3;
     	case 0xFC: return 0xCF;
     	case 0xFD: return 0xB2;
     	case 0xFE: return 0xF1;
     	case 0xFF: return 0xEF;
 
     	case 0x160: return 0xEB;
     	case 0x161: return 0xEC;
     	case 0x178: return 0xEE;
     	case 0x192: return 0xBE;
     	case 0x2C6: return 0xAA;
         case 0x2CB: return 0xA9;
         case 0x2DC: return 0xAC;
         case 0x20A4: return 0xAF;
         case 0x220E: return 0xFC;
         case 0x22C5: return 0xF2;

    	default: return REPLACEMENT_CHARACTER;
	}
    }
    /**
     * Answers from its own case lists without calling mapUnicodeToRoman8, so both must be edited
     * together. Anything below 0xA1 is accepted, listed Latin-1 chars are refused, and above 0xFF
     * only listed chars are accepted.
     */
    public boolean canConvert(char c) {
	if (c < 0xa1) 
            return true;
	if (c <= 0xff) {
	    switch (c) {
	    case 0xa6: 
	    case 0xa9: 
	    case 0xac: 
	    case 0xae: 
	    case 0xb2: 
	    case 0xb3: 
	    case 0xb8: 
	    case 0xb9: 
	    case 0xd7: 
	    case 0xf7: 
		return false;
	    default:
		return true;
	    }
	} else {
	    // For example 0x0160 is accepted, while 0x0100, absent from both lists, is refused.
	    switch (c) {
	    case 0x192:  
            case 0x2c6: 
            case 0x2cb: 
            case 0x2dc: 
            case 0x20A4: 
            case 0x220e:
            case 0x22c5:
            case 0x160: 
	    case 0x161: 
	    case 0x178: 
		return true;
	    default:
		return false;
	    }
	}
    }

    public void reset() {
        charOff = byteOff = 0;
    }

    public int getMaxBytesPerChar() {
	// Each char encodes to one byte, so output can be sized as one byte per input char.
	return 1;
    }
}
