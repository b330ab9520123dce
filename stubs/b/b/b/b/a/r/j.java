// Stand-in for the ads SDK's native ad, under the obfuscated name that the sources import, with its
// load listener a_2. The ads service isn't rebuilt here.
package b.b.b.b.a.r;

public class j {
    public interface a_2 {
        // called once the native ad has loaded
        void a(j nativeAd);
    }
}
