/*
 * Checks the card and native-library calls under Robolectric, creating files step by step and
 * expecting the result codes to change as each file appears.
 */
package com.pelrenix;

import static org.junit.Assert.*;

import com.pelrenix.nativelibs.NativeLoad;
import com.pelrenix.special.PbocEmv;
import java.io.File;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void pbocEmv() throws Exception {
        PbocEmv emv = PbocEmv.getInstance();
        File card = new File("icc_card"), pse = new File(card, "1PAY.SYS.DDF01");
        // Before the icc_card directory exists, both calls are expected to return 2.
        assertEquals(2, emv.checkCard());
        assertEquals(2, emv.selectPSE());
        card.mkdir();
        card.deleteOnExit();
        assertEquals(0, emv.CardOpen());
        // With the directory but no PSE file, selection is expected to return -1.
        assertEquals(-1, emv.selectPSE());
        pse.createNewFile();
        pse.deleteOnExit();
        assertEquals(0, emv.selectPSE());
    }

    @Test
    public void nativeLoad() throws Exception {
        String photo = "target/photo";
        Files.write(Paths.get(photo), new byte[] {1, 2, 3});
        byte[] out = new byte[4];
        assertEquals("hi", NativeLoad.test("hi"));
        assertEquals(0, NativeLoad.init(photo));
        // Expects the three file bytes copied into out and their count returned, leaving the
        // fourth byte zero.
        assertEquals(3, NativeLoad.wltGetBMP(photo.getBytes(), out));
        assertArrayEquals(new byte[] {1, 2, 3, 0}, out);
        assertEquals(-1, NativeLoad.load_so("missing.so", "wltInit"));
    }
}
