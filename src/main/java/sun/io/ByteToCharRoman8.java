/*
 * Decodes Roman8 bytes into chars, one byte to one char, through a fixed lookup. convert walks the
 * input, keeps its progress in the inherited charOff and byteOff fields, and maps each byte with
 * mapRoman8ToUnicode. reset and flush only zero those offsets, since no byte is ever held back
 * between calls. Output space is checked before each byte is read, so after a
 * ConversionBufferFullException both offsets mark the first unconverted position.
 */
package sun.io;

public class ByteToCharRoman8 extends ByteToCharConverter
{
     public String getCharacterEncoding() {
        return "Roman8";
    }

    /**
     * Each byte is fully converted inside convert, so nothing is pending here: flush writes no
     * chars, returns 0 and just zeroes the offsets.
     */
    public int flush(char[] out, int outStart, int outEnd) {
      
        charOff = 0;
        byteOff = 0;
    
        return 0;
    }

    private static final char REPLACEMENT_CHARACTER = 0xFFFD;

    private char mapRoman8ToUnicode(int c)
    {
        // Bytes 0x00 to 0xA0 keep their value, so 0x41 becomes 0x0041 and 0xA0 becomes 0x00A0.
        if (c < 0xA1)
        {
            return (char) c;
        }

        // Each byte from 0xA1 to 0xFE has its own case; 0xA1 gives 0x00C0, which CharToByteRoman8
        // maps back to 0xA1.
        switch(c)
        {
        case 0xA1: return 0x00C0;
        case 0xA2: return 0x00C2;
        case 0xA3: return 0x00C8;
        case 0xA4: return 0x00CA;
        case 0xA5: return 0x00CB;
        case 0xA6: return 0x00CE;
        case 0xA7: return 0x00CF;
        case 0xA8: return 0x00B4;
        case 0xA9: return 0x02CB;
        case 0xAA: return 0x02C6;
        case 0xAB: return 0x00A8;
        case 0xAC: return 0x02DC;
        case 0xAD: return 0x00D9;
        case 0xAE: return 0x00DB;
        case 0xAF: return 0x20A4;
        case 0xB0: return 0x00AF;
        case 0xB1: return 0x00DD;
        case 0xB2: return 0x00FD;
        case 0xB3: return 0x00B0;
        case 0xB4: return 0x00C7;
        case 0xB5: return 0x00E7;
        case 0xB6: return 0x00D1;
        case 0xB7: return 0x00F1;
        case 0xB8: return 0x00A1;
        case 0xB9: return 0x00BF;
        case 0xBA: return 0x00A4;
        case 0xBB: return 0x00A3;
        case 0xBC: return 0x00A5;
        case 0xBD: return 0x00A7;
        case 0xBE: return 0x0192;
        case 0xBF: return 0x00A2;

        case 0xC0: return 0x00E2;
        case 0xC1: return 0x00EA;
        case 0xC2: return 0x00F4;
        case 0xC3: return 0x00FB;
        case 0xC4: return 0x00E1;
        case 0xC5: return 0x00E9;
        case 0xC6: return 0x00F3;
        case 0xC7: return 0x00FA;
        case 0xC8: return 0x00E0;
        case 0xC9: return 0x00E8;
        case 0xCA: return 0x00F2;
        case 0xCB: return 0x00F9;
        case 0xCC: return 0x00E4;
        case 0xCD: return 0x00EB;
        case 0xCE: return 0x00F6;
        case 0xCF: return 0x00FC;
        case 0xD0: return 0x00C5;
        case 0xD1: return 0x00EE;
        case 0xD2: return 0x00D8;
        case 0xD3: return 0x00C6;
        case 0xD4: return 0x00E5;
        case 0xD5: return 0x00ED;
        case 0xD6: return 0x00F8;
        case 0xD7: return 0x00E6;
        case 0xD8: return 0x00C4;
        case 0xD9: return 0x00EC;
        case 0xDA: return 0x00D6;
        case 0xDB: return 0x00DC;

        case 0xDC: return 0x00C9;
        case 0xDD: return 0x00EF;
        case 0xDE: return 0x00DF;
        case 0xDF: return 0x00D4;
        case 0xE0: return 0x00C1;
        case 0xE1: return 0x00C3;
        case 0xE2: return 0x00E3;
        case 0xE3: return 0x00D0;
        case 0xE4: return 0x00F0;
        case 0xE5: return 0x00CD;
        case 0xE6: return 0x00CC;
        case 0xE7: return 0x00D3;
        case 0xE8: return 0x00D2;
        case 0xE9: return 0x00D5;
        case 0xEA: return 0x00F5;
        case 0xEB: return 0x0160;
        case 0xEC: return 0x0161;
        case 0xED: return 0x00DA;
        case 0xEE: return 0x0178;
        case 0xEF: return 0x00FF;

        case 0xF0: return 0x00DE;
        case 0xF1: return 0x00FE;
        case 0xF2: return 0x00B7;
        case 0xF3: return 0x00B5;
        case 0xF4: return 0x00B6;
        case 0xF5: return 0x00BE;
        case 0xF6: return 0x00AD;
        case 0xF7: return 0x00BC;
        case 0xF8: return 0x00BD;
        case 0xF9: return 0x00AA;
        case 0xFA: return 0x00BA;
        case 0xFB: return 0x00AB;
        case 0xFC: return 0x220E;
        case 0xFD: return 0x00BB;
        case 0xFE: return 0x00B1;

        // Of the bytes 0x00 to 0xFF, only 0xFF lands here and comes back as 0x00FF.
        default: return (char)c;
        }
    }

    public int convert(byte[] in, int inOff, int inEnd, char[] out, int outOff, int outEnd) 
	    throws ConversionBufferFullException, UnknownCharacterException 
{
        charOff = outOff;
        byteOff = inOff;

        while (byteOff < inEnd) {
            // Space is checked before the byte is consumed, so byteOff stays on the unconverted
            // byte. With outOff 0, outEnd 2 and three input bytes, two chars are written, then 2 +
            // 1 > 2 throws with byteOff at 2.
            if ((charOff + 1) > outEnd) 
		throw new ConversionBufferFullException ();
            
            // The mask turns the signed byte into 0 to 255, so -95 becomes 0xA1 before lookup.
            int c = in[byteOff++] & 0xff;
            if (c >= 0) 
	    {
                out[charOff++] = mapRoman8ToUnicode(c);
            } 
	    else 
	    {
                if (subMode) {
                    out[charOff++] = REPLACEMENT_CHARACTER;
                    continue;
                } 
		else {
                	badInputLength = 1;
                	throw new UnknownCharacterException ();
		}
            	}
        }


        // Chars written by this call; an empty range with inOff equal to inEnd returns 0.
        return charOff - outOff;
    }
    public void reset() {
        charOff = byteOff = 0;
    }

}
