/*
 * Helpers for PrinterCommands: a bitmap turned into ESC/POS raster bytes (GS v 0, one bit a dot,
 * dark dots set) and a sample text with the Romanian letters.
 */
package com.lanrorel.prosoftdanielcashier

import android.graphics.Bitmap
import android.graphics.Color

object Utils {
    const val UNICODE_TEXT = "ĂÂÎȘȚ ăâîșț"

    fun decodeBitmap(bmp: Bitmap): ByteArray {
        val widthBytes = (bmp.width + 7) / 8
        val out = ByteArray(8 + widthBytes * bmp.height)
        val header = byteArrayOf(PrinterCommands.GS, 0x76, 0x30, 0x00, (widthBytes % 256).toByte(), (widthBytes / 256).toByte(),
            (bmp.height % 256).toByte(), (bmp.height / 256).toByte())
        header.copyInto(out)
        for (y in 0 until bmp.height) for (x in 0 until bmp.width) {
            val p = bmp.getPixel(x, y)
            if (Color.alpha(p) > 127 && Color.red(p) + Color.green(p) + Color.blue(p) < 384) {
                val i = 8 + y * widthBytes + x / 8
                out[i] = (out[i].toInt() or (0x80 shr (x % 8))).toByte()
            }
        }
        return out
    }
}
