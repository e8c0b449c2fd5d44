package com.selrovan.bloodgroup;

/** AB+, which receives red cells from every type, has a screen of its own. */
public class ABplusActivity extends AfterBloodTypeActivity {

    @Override
    protected String key() {
        return "ab_plus";
    }
}
