// Stand-in for the ads SDK's ad listener, under the obfuscated name that the sources import. The ads
// service isn't rebuilt here.
package b.b.b.b.a;

public abstract class b_2 {
    // called when an ad fails to load, with the SDK's error code
    public void c(int errorCode) {
    }
}
