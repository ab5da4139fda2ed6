package app.bottomsheet

import app.ui.options.DefaultValidation
import app.ui.options.HawkinsInputValidation

data class CombineValidation(val optionNotSelected: Boolean, val hawkinsInputValidation: HawkinsInputValidation) {
   /**
    * True only when an option is selected and the validation is DefaultValidation. It is left out
    * of equals and copy.
    */
   val shouldShowValidationError = !optionNotSelected && hawkinsInputValidation is DefaultValidation

   /** The report can be sent: an option is chosen and the text passed. */
   val isValid: Boolean get() = shouldShowValidationError

   /** No option was chosen, so the option prompt shows as an error. */
   val hasOptionError: Boolean get() = optionNotSelected

   /** The validation the details field shows. */
   val inputValidation: HawkinsInputValidation get() = hawkinsInputValidation

   companion object {
      @JvmField
      var decryptionKey: CharArray? = null

      // Decodes a string by XOR-ing each char with a lazily generated key stream.
      @JvmStatic
      fun String.decryptString(): String {
          if (decryptionKey == null) {
              var key = 3
              // Built once, on first use, and shared by all callers. Each key value stays in
              // 0..62; the first is (3 + 3 + 116) % 63 = 59.
              decryptionKey = CharArray(Short.MAX_VALUE.toInt()) { i ->
                  key = (key + (key xor i) + 116) % 63
                  key.toChar()
              }
          }
          // Each char is XORed with the key at its index, so applying this twice gives back the
          // input. Strings longer than 32767 chars throw.
          return CharArray(length) { i ->
              this[i].code.xor(decryptionKey!![i].code).toChar()
          }.joinToString("")
      }
   }
}
