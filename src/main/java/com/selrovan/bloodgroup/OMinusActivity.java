package com.selrovan.bloodgroup;

/** O−, which gives red cells to every type, has a screen of its own. */
public class OMinusActivity extends AfterBloodTypeActivity {

    @Override
    protected String key() {
        return "o_minus";
    }
}
