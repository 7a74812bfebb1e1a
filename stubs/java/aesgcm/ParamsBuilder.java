// Stand-in for the ad SDK's AES-GCM parameters builder.
package aesgcm;

import com.google.android.gms.internal.ads.ky1;
import com.google.android.gms.internal.ads.o42;

public final class ParamsBuilder {
    public int keySize;
    public int ivSize;
    public int tagSize;
    public o42 variant;

    public void keySize(int v) {
        this.keySize = v;
    }

    public void defaultIvSize() {
        this.ivSize = 12;
    }

    public void defaultTagSize() {
        this.tagSize = 16;
    }

    public ky1 build() {
        return new ky1(this.keySize, this.ivSize, this.tagSize, this.variant);
    }
}
