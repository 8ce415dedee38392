/* Stand-in for the MSA OAID SDK's native library libmsaoaidsec.so, which MyApp.onCreate loads
 * with System.loadLibrary("msaoaidsec"). The SDK is not served; its Java side is the stand-in in
 * stubs/java/com/bun/miitmdid (packages com.bun.miitmdid.core and com.bun.miitmdid.interfaces).
 * This library only has to load: it holds no code. */
