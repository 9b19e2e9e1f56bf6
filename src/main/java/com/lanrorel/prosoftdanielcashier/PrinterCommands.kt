/*
 * Builds receipt-printer command byte sequences and writes them, with text, to an OutputStream.
 * Helpers such as printCustom write a mode command, then an alignment, then the text and a line
 * feed, so each setting applies to the text that follows it. Every write helper takes a nullable
 * stream and skips the write when it is null. I/O errors are caught and their stack traces
 * printed, so callers get no failure signal. It also pads two-column lines and formats the current
 * date and time as strings.
 */
package com.lanrorel.prosoftdanielcashier

import android.graphics.Bitmap
import android.util.Log
import java.io.IOException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.util.Calendar

object PrinterCommands {
    // Commands
    const val EOT = 4.toByte()
    const val ESC = 27.toByte()
    const val DLE = 16.toByte()
    const val GS = 29.toByte()
    const val FS = 28.toByte()
    const val STX = 2.toByte()
    const val US = 31.toByte()
    const val HT = 0x09.toByte()
    const val CAN = 0x18.toByte()
    const val CLR = 0x0C.toByte()

    // Feed control sequences
    /**
     * Print and carriage return
     */
    const val CR = 0x0D.toByte()

    /**
     * Print and line feed
     */
    const val LF = 0x0A.toByte()
    /**
     * ESC @ (27, 64) is the ESC/POS command that resets the printer to its default settings.
     */
    val INIT = byteArrayOf(ESC, 64)
    /**
     * These command arrays are declared var, so any reassignment changes what every later helper
     * call sends.
     */
    var FEED_LINE = byteArrayOf(LF)
    var SELECT_FONT_A = byteArrayOf(20, 33, 0)
    var SET_BAR_CODE_HEIGHT = byteArrayOf(GS, 104, 100)
    var PRINT_BAR_CODE_1 = byteArrayOf(GS, 107, 2)
    var SEND_NULL_BYTE = byteArrayOf(0x00)
    var SELECT_PRINT_SHEET = byteArrayOf(ESC, 0x63, 0x30, 0x02)
    var FEED_PAPER_AND_CUT = byteArrayOf(GS, 0x56, 0x42, 0x00)
    var SELECT_CYRILLIC_CHARACTER_CODE_TABLE = byteArrayOf(ESC, 0x74, 0x11)
    // Photo print mode
    var SELECT_BIT_IMAGE_MODE = byteArrayOf(ESC, 0x2A, 33, -0x80, 0x00)
    /**
     * ESC 3 n sets the line spacing to n units, 24 here and 30 in the next line.
     */
    var SET_LINE_SPACING_24 = byteArrayOf(ESC, 0x33, 24)
    var SET_LINE_SPACING_30 = byteArrayOf(ESC, 0x33, 30)

    // Printing test command
    val PRINTE_TEST = byteArrayOf(GS, 0x28, 0x41)

    // transmit status command
    var TRANSMIT_DLE_PRINTER_STATUS = byteArrayOf(DLE, EOT, 1)
    var TRANSMIT_DLE_OFFLINE_PRINTER_STATUS = byteArrayOf(DLE, EOT, 2)
    var TRANSMIT_DLE_ERROR_STATUS = byteArrayOf(DLE, EOT, 3)
    var TRANSMIT_DLE_ROLL_PAPER_SENSOR_STATUS = byteArrayOf(DLE, EOT, 4)

    // more commands
    val ESC_FONT_COLOR_DEFAULT = byteArrayOf(ESC, 'r'.code.toByte(), 0x00) // font to black
    val FS_FONT_ALIGN = byteArrayOf(FS, 33, 1, ESC, 33,
        0x01)
    val ESC_ALIGN_LEFT = byteArrayOf(ESC, 'a'.code.toByte(), 0x00) // left alignment
    val ESC_ALIGN_RIGHT = byteArrayOf(ESC, 'a'.code.toByte(), 0x02) // right alignment
    val ESC_ALIGN_CENTER = byteArrayOf(ESC, 'a'.code.toByte(), 0x01) // center alignment
    val ESC_CANCEL_BOLD = byteArrayOf(ESC, 'E'.code.toByte(), 0) // cancel bold

    // The following command realizes the automatic centering of the printed text, starting position 20 and ending position 28.
    val ESC_HORIZONTAL_CENTERS = byteArrayOf(
        ESC, 'D'.code.toByte(), 0x14, 0x1C,
        0x00
    )

    //Cancel automatic centering command
    val ESC_CANCLE_HORIZONTAL_CENTERS =
        byteArrayOf(ESC, 'D'.code.toByte(), 0x00) // delete all horizontal tab positions

    // ESC J: feed the paper by 0x40 units
    val ESC_ENTER = byteArrayOf(ESC, 0x4A, 0x40)

    // Set print format
    fun printCustom(outputStream: OutputStream?, msg: String, size: Int, align: Int) {
        //Print config "mode"
        val cc = byteArrayOf(ESC, 0x21, 0x03) // 0- normal size text
        val bb = byteArrayOf(ESC, 0x21, 0x08) // 1- only bold text
        val bb2 = byteArrayOf(ESC, 0x21, 0x20) // 2- bold with medium text
        val bb3 = byteArrayOf(ESC, 0x21, 0x10) // 3- bold with large text
        try {
            when (size) {
                0 -> outputStream?.write(cc)
                1 -> outputStream?.write(bb)
                2 -> outputStream?.write(bb2)
                3 -> outputStream?.write(bb3)
            }
            when (align) {
                0 ->

                    //left align
                    outputStream?.write(PrinterCommands.ESC_ALIGN_LEFT)
                1 ->

                    //center align
                    outputStream?.write(PrinterCommands.ESC_ALIGN_CENTER)
                2 ->

                    //right align
                    outputStream?.write(PrinterCommands.ESC_ALIGN_RIGHT)
            }
            // Kotlin's toByteArray() encodes as UTF-8, so the printer must accept UTF-8 bytes for
            // non-ASCII text to print correctly.
            outputStream?.write(msg.toByteArray())
            outputStream?.write(byteArrayOf(PrinterCommands.LF))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Print photo
     *
     * @param bmp photo bitmap
     */
    fun printPhoto(outputStream: OutputStream?, img: Int, bmp: Bitmap) {
        try {
            val command: ByteArray = Utils.decodeBitmap(bmp)
            outputStream?.write(ESC_ALIGN_CENTER)
            // This calls the ByteArray overload of printText, so the image bytes are followed by
            // FEED_LINE.
            printText(outputStream, command)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PrintTools", "the file isn't exists")
        }
    }

    fun printUnicode(outputStream: OutputStream?) {
        try {
            outputStream?.write(ESC_ALIGN_CENTER)
            printText(outputStream, Utils.UNICODE_TEXT)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Print new line
     */
    fun printNewLine(outputStream: OutputStream?) {
        try {
            outputStream?.write(FEED_LINE)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The default colour, font, left alignment and bold-off commands are sent before the line
     * feed, so text written afterwards starts on a new line with these settings.
     */
    fun resetPrint(outputStream: OutputStream?) {
        try {
            outputStream?.write(ESC_FONT_COLOR_DEFAULT)
            outputStream?.write(FS_FONT_ALIGN)
            outputStream?.write(ESC_ALIGN_LEFT)
            outputStream?.write(ESC_CANCEL_BOLD)
            outputStream?.write(byteArrayOf(LF))
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * print text
     *
     * @param msg print message
     */
    fun printText(outputStream: OutputStream?, msg: String) {
        try {
            // Print normal text
            outputStream?.write(msg.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * print byte[]
     */
    fun printText(outputStream: OutputStream?, msg: ByteArray) {
        try {
            // Print normal text
            outputStream?.write(msg)
            printNewLine(outputStream)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }



    /**
     * Pads the gap between the two strings with spaces so the line is 31 characters wide. For
     * example, "Tea" and "5.00" have 7 characters together, so 24 spaces go between them. If the
     * two strings together have 31 or more characters, they are joined with no space.
     */
    fun leftRightAlign(str1: String, str2: String): String {
        var ans = str1 + str2
        if (ans.length < 31) {
            val n = 31 - (str1.length + str2.length)
            // String(CharArray(n)) yields n NUL characters, which are then replaced by spaces.
            ans = str1 + String(CharArray(n)).replace("\u0000", " ") + str2
        }
        return ans
    }

    /**
     * This is computed again on each access. Calendar.MONTH counts from zero, hence the +1. Fields
     * are not zero-padded, so hour 9 and minute 5 give "9:5".
     */
    val dateTime: Array<String>
        get() {
            val c = Calendar.getInstance()
            val date =
                (c[Calendar.DAY_OF_MONTH].toString() + "/" + (c[Calendar.MONTH] + 1) + "/" + c[Calendar.YEAR])
            val time = (c[Calendar.HOUR_OF_DAY].toString() + ":" + c[Calendar.MINUTE])
            return arrayOf(date, time)
        }


}
