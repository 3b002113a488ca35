package com.landaria.app;
import androidx.annotation.DimenRes;

// Dimension resource identifiers.
public final class R2 {
  /**
   * Every field in this class is an int constant expression, so it can be used in annotation
   * arguments and in switch case labels. The compiler also copies each value into any class that
   * reads it. Code compiled against an older value keeps that older number until it is compiled
   * again.
   */
  public static final class dimen {
    @DimenRes
    public static final int dp69=0xb24;

    /**
     * Ids are consecutive and follow the names in string order, not numeric order. So dp690
     * follows dp69 at 0xb25, and dp7 comes only after dp699. The digits in a name tell nothing
     * about where it sits or what its value is.
     */
    @DimenRes
    public static final int dp690=0xb25;

    @DimenRes
    public static final int dp691=0xb26;

    @DimenRes
    public static final int dp692=0xb27;

    @DimenRes
    public static final int dp693=0xb28;

    @DimenRes
    public static final int dp694=0xb29;

    @DimenRes
    public static final int dp695=0xb2a;

    @DimenRes
    public static final int dp696=0xb2b;

    @DimenRes
    public static final int dp697=0xb2c;

    @DimenRes
    public static final int dp698=0xb2d;

    @DimenRes
    public static final int dp699=0xb2e;

    /**
     * dp7 sorts after dp699 because '7' is greater than '6' at the third character. It comes
     * before dp70 because a shorter string that is a prefix sorts first. That is why it gets
     * 0xb2f, one past dp699 at 0xb2e.
     */
    @DimenRes
    public static final int dp7=0xb2f;

    /**
     * From here the same pattern repeats for every leading digit. Each two-digit name is followed
     * by its ten three-digit names: dp70, then dp700 to dp709, then dp71. Keeping one counter per
     * step means no two fields in this class share an id.
     */
    @DimenRes
    public static final int dp70=0xb30;

    @DimenRes
    public static final int dp700=0xb31;

    @DimenRes
    public static final int dp701=0xb32;

    @DimenRes
    public static final int dp702=0xb33;

    @DimenRes
    public static final int dp703=0xb34;

    @DimenRes
    public static final int dp704=0xb35;

    @DimenRes
    public static final int dp705=0xb36;

    @DimenRes
    public static final int dp706=0xb37;

    @DimenRes
    public static final int dp707=0xb38;

    @DimenRes
    public static final int dp708=0xb39;

    @DimenRes
    public static final int dp709=0xb3a;

    @DimenRes
    public static final int dp71=0xb3b;

    @DimenRes
    public static final int dp710=0xb3c;

    @DimenRes
    public static final int dp711=0xb3d;

    @DimenRes
    public static final int dp712=0xb3e;

    @DimenRes
    public static final int dp713=0xb3f;

    @DimenRes
    public static final int dp714=0xb40;

    @DimenRes
    public static final int dp715=0xb41;

    @DimenRes
    public static final int dp716=0xb42;

    @DimenRes
    public static final int dp717=0xb43;

    @DimenRes
    public static final int dp718=0xb44;

    @DimenRes
    public static final int dp719=0xb45;

    @DimenRes
    public static final int dp72=0xb46;

    @DimenRes
    public static final int dp720=0xb47;

    @DimenRes
    public static final int dp721=0xb48;

    @DimenRes
    public static final int dp722=0xb49;

    @DimenRes
    public static final int dp723=0xb4a;

    @DimenRes
    public static final int dp724=0xb4b;

    @DimenRes
    public static final int dp725=0xb4c;

    @DimenRes
    public static final int dp726=0xb4d;

    @DimenRes
    public static final int dp727=0xb4e;

    @DimenRes
    public static final int dp728=0xb4f;

    @DimenRes
    public static final int dp729=0xb50;

    @DimenRes
    public static final int dp73=0xb51;

    @DimenRes
    public static final int dp730=0xb52;

    @DimenRes
    public static final int dp731=0xb53;

    @DimenRes
    public static final int dp732=0xb54;

    @DimenRes
    public static final int dp733=0xb55;

    @DimenRes
    public static final int dp734=0xb56;

    @DimenRes
    public static final int dp735=0xb57;

    @DimenRes
    public static final int dp736=0xb58;

    @DimenRes
    public static final int dp737=0xb59;

    @DimenRes
    public static final int dp738=0xb5a;

    @DimenRes
    public static final int dp739=0xb5b;

    @DimenRes
    public static final int dp74=0xb5c;

    @DimenRes
    public static final int dp740=0xb5d;

    @DimenRes
    public static final int dp741=0xb5e;

    @DimenRes
    public static final int dp742=0xb5f;

    @DimenRes
    public static final int dp743=0xb60;

    @DimenRes
    public static final int dp744=0xb61;

    @DimenRes
    public static final int dp745=0xb62;

    @DimenRes
    public static final int dp746=0xb63;

    @DimenRes
    public static final int dp747=0xb64;

    @DimenRes
    public static final int dp748=0xb65;

    @DimenRes
    public static final int dp749=0xb66;

    @DimenRes
    public static final int dp75=0xb67;

    @DimenRes
    public static final int dp750=0xb68;

    @DimenRes
    public static final int dp751=0xb69;

    @DimenRes
    public static final int dp752=0xb6a;

    @DimenRes
    public static final int dp753=0xb6b;

    @DimenRes
    public static final int dp754=0xb6c;

    @DimenRes
    public static final int dp755=0xb6d;

    @DimenRes
    public static final int dp756=0xb6e;

    @DimenRes
    public static final int dp757=0xb6f;

    @DimenRes
    public static final int dp758=0xb70;

    @DimenRes
    public static final int dp759=0xb71;

    @DimenRes
    public static final int dp76=0xb72;

    @DimenRes
    public static final int dp760=0xb73;

    @DimenRes
    public static final int dp761=0xb74;

    @DimenRes
    public static final int dp762=0xb75;

    @DimenRes
    public static final int dp763=0xb76;

    @DimenRes
    public static final int dp764=0xb77;

    @DimenRes
    public static final int dp765=0xb78;

    @DimenRes
    public static final int dp766=0xb79;

    @DimenRes
    public static final int dp767=0xb7a;

    @DimenRes
    public static final int dp768=0xb7b;

    @DimenRes
    public static final int dp769=0xb7c;

    @DimenRes
    public static final int dp77=0xb7d;

    @DimenRes
    public static final int dp770=0xb7e;

    @DimenRes
    public static final int dp771=0xb7f;

    @DimenRes
    public static final int dp772=0xb80;

    @DimenRes
    public static final int dp773=0xb81;

    @DimenRes
    public static final int dp774=0xb82;

    @DimenRes
    public static final int dp775=0xb83;

    @DimenRes
    public static final int dp776=0xb84;

    @DimenRes
    public static final int dp777=0xb85;

    @DimenRes
    public static final int dp778=0xb86;

    @DimenRes
    public static final int dp779=0xb87;

    @DimenRes
    public static final int dp78=0xb88;

    @DimenRes
    public static final int dp780=0xb89;

    @DimenRes
    public static final int dp781=0xb8a;

    @DimenRes
    public static final int dp782=0xb8b;

    @DimenRes
    public static final int dp783=0xb8c;

    @DimenRes
    public static final int dp784=0xb8d;

    @DimenRes
    public static final int dp785=0xb8e;

    @DimenRes
    public static final int dp786=0xb8f;

    @DimenRes
    public static final int dp787=0xb90;

    @DimenRes
    public static final int dp788=0xb91;

    @DimenRes
    public static final int dp789=0xb92;

    @DimenRes
    public static final int dp79=0xb93;

    @DimenRes
    public static final int dp790=0xb94;

    @DimenRes
    public static final int dp791=0xb95;

    @DimenRes
    public static final int dp792=0xb96;

    @DimenRes
    public static final int dp793=0xb97;

    @DimenRes
    public static final int dp794=0xb98;

    @DimenRes
    public static final int dp795=0xb99;

    @DimenRes
    public static final int dp796=0xb9a;

    @DimenRes
    public static final int dp797=0xb9b;

    @DimenRes
    public static final int dp798=0xb9c;

    @DimenRes
    public static final int dp799=0xb9d;

    /**
     * dp8 takes 0xb9e, one past dp799 at 0xb9d. The jump from the seven block to the eight block
     * leaves no gap. A lookup that walks these ids as a range would see one unbroken run.
     */
    @DimenRes
    public static final int dp8=0xb9e;

    @DimenRes
    public static final int dp80=0xb9f;

    @DimenRes
    public static final int dp800=0xba0;

    @DimenRes
    public static final int dp801=0xba1;

    @DimenRes
    public static final int dp802=0xba2;

    @DimenRes
    public static final int dp803=0xba3;

    @DimenRes
    public static final int dp804=0xba4;

    @DimenRes
    public static final int dp805=0xba5;

    @DimenRes
    public static final int dp806=0xba6;

    @DimenRes
    public static final int dp807=0xba7;

    @DimenRes
    public static final int dp808=0xba8;

    @DimenRes
    public static final int dp809=0xba9;

    @DimenRes
    public static final int dp81=0xbaa;

    @DimenRes
    public static final int dp810=0xbab;

    @DimenRes
    public static final int dp811=0xbac;

    @DimenRes
    public static final int dp812=0xbad;

    @DimenRes
    public static final int dp813=0xbae;

    @DimenRes
    public static final int dp814=0xbaf;

    @DimenRes
    public static final int dp815=0xbb0;

    @DimenRes
    public static final int dp816=0xbb1;

    @DimenRes
    public static final int dp817=0xbb2;

    @DimenRes
    public static final int dp818=0xbb3;

    @DimenRes
    public static final int dp819=0xbb4;

    @DimenRes
    public static final int dp82=0xbb5;

    @DimenRes
    public static final int dp820=0xbb6;

    @DimenRes
    public static final int dp821=0xbb7;

    @DimenRes
    public static final int dp822=0xbb8;

    @DimenRes
    public static final int dp823=0xbb9;

    @DimenRes
    public static final int dp824=0xbba;

    @DimenRes
    public static final int dp825=0xbbb;

    @DimenRes
    public static final int dp826=0xbbc;

    @DimenRes
    public static final int dp827=0xbbd;

    @DimenRes
    public static final int dp828=0xbbe;

    @DimenRes
    public static final int dp829=0xbbf;

    @DimenRes
    public static final int dp83=0xbc0;

    @DimenRes
    public static final int dp830=0xbc1;

    @DimenRes
    public static final int dp831=0xbc2;

    @DimenRes
    public static final int dp832=0xbc3;

    @DimenRes
    public static final int dp833=0xbc4;

    @DimenRes
    public static final int dp834=0xbc5;

    @DimenRes
    public static final int dp835=0xbc6;

    @DimenRes
    public static final int dp836=0xbc7;

    @DimenRes
    public static final int dp837=0xbc8;

    @DimenRes
    public static final int dp838=0xbc9;

    @DimenRes
    public static final int dp839=0xbca;

    @DimenRes
    public static final int dp84=0xbcb;

    @DimenRes
    public static final int dp840=0xbcc;

    @DimenRes
    public static final int dp841=0xbcd;

    @DimenRes
    public static final int dp842=0xbce;

    @DimenRes
    public static final int dp843=0xbcf;

    @DimenRes
    public static final int dp844=0xbd0;

    @DimenRes
    public static final int dp845=0xbd1;

    @DimenRes
    public static final int dp846=0xbd2;

    @DimenRes
    public static final int dp847=0xbd3;

    @DimenRes
    public static final int dp848=0xbd4;

    @DimenRes
    public static final int dp849=0xbd5;

    @DimenRes
    public static final int dp85=0xbd6;

    @DimenRes
    public static final int dp850=0xbd7;

    @DimenRes
    public static final int dp851=0xbd8;

    @DimenRes
    public static final int dp852=0xbd9;

    @DimenRes
    public static final int dp853=0xbda;

    @DimenRes
    public static final int dp854=0xbdb;

    @DimenRes
    public static final int dp855=0xbdc;

    @DimenRes
    public static final int dp856=0xbdd;

    @DimenRes
    public static final int dp857=0xbde;

    @DimenRes
    public static final int dp858=0xbdf;

    @DimenRes
    public static final int dp859=0xbe0;

    @DimenRes
    public static final int dp86=0xbe1;

    @DimenRes
    public static final int dp860=0xbe2;

    @DimenRes
    public static final int dp861=0xbe3;

    @DimenRes
    public static final int dp862=0xbe4;

    @DimenRes
    public static final int dp863=0xbe5;

    @DimenRes
    public static final int dp864=0xbe6;

    @DimenRes
    public static final int dp865=0xbe7;

    @DimenRes
    public static final int dp866=0xbe8;

    @DimenRes
    public static final int dp867=0xbe9;

    @DimenRes
    public static final int dp868=0xbea;

    @DimenRes
    public static final int dp869=0xbeb;

    @DimenRes
    public static final int dp87=0xbec;

    @DimenRes
    public static final int dp870=0xbed;

    @DimenRes
    public static final int dp871=0xbee;

    @DimenRes
    public static final int dp872=0xbef;

    @DimenRes
    public static final int dp873=0xbf0;

    @DimenRes
    public static final int dp874=0xbf1;

    @DimenRes
    public static final int dp875=0xbf2;

    @DimenRes
    public static final int dp876=0xbf3;

    @DimenRes
    public static final int dp877=0xbf4;

    @DimenRes
    public static final int dp878=0xbf5;

    @DimenRes
    public static final int dp879=0xbf6;

    @DimenRes
    public static final int dp88=0xbf7;

    @DimenRes
    public static final int dp880=0xbf8;

    @DimenRes
    public static final int dp881=0xbf9;

    @DimenRes
    public static final int dp882=0xbfa;

    @DimenRes
    public static final int dp883=0xbfb;

    @DimenRes
    public static final int dp884=0xbfc;

    @DimenRes
    public static final int dp885=0xbfd;

    @DimenRes
    public static final int dp886=0xbfe;

    @DimenRes
    public static final int dp887=0xbff;

    @DimenRes
    public static final int dp888=0xc00;

    @DimenRes
    public static final int dp889=0xc01;

    @DimenRes
    public static final int dp89=0xc02;

    @DimenRes
    public static final int dp890=0xc03;

    @DimenRes
    public static final int dp891=0xc04;

    @DimenRes
    public static final int dp892=0xc05;

    @DimenRes
    public static final int dp893=0xc06;

    @DimenRes
    public static final int dp894=0xc07;

    @DimenRes
    public static final int dp895=0xc08;

    @DimenRes
    public static final int dp896=0xc09;

    @DimenRes
    public static final int dp897=0xc0a;

    @DimenRes
    public static final int dp898=0xc0b;

    @DimenRes
    public static final int dp899=0xc0c;

    @DimenRes
    public static final int dp9=0xc0d;

    @DimenRes
    public static final int dp90=0xc0e;

    @DimenRes
    public static final int dp900=0xc0f;

    @DimenRes
    public static final int dp901=0xc10;

    @DimenRes
    public static final int dp902=0xc11;

    @DimenRes
    public static final int dp903=0xc12;

    @DimenRes
    public static final int dp904=0xc13;

    @DimenRes
    public static final int dp905=0xc14;

    @DimenRes
    public static final int dp906=0xc15;

    @DimenRes
    public static final int dp907=0xc16;

    @DimenRes
    public static final int dp908=0xc17;

    @DimenRes
    public static final int dp909=0xc18;

    @DimenRes
    public static final int dp91=0xc19;

    @DimenRes
    public static final int dp910=0xc1a;

    @DimenRes
    public static final int dp911=0xc1b;

    @DimenRes
    public static final int dp912=0xc1c;

    @DimenRes
    public static final int dp913=0xc1d;

    @DimenRes
    public static final int dp914=0xc1e;

    @DimenRes
    public static final int dp915=0xc1f;

    @DimenRes
    public static final int dp916=0xc20;

    @DimenRes
    public static final int dp917=0xc21;

    @DimenRes
    public static final int dp918=0xc22;

    @DimenRes
    public static final int dp919=0xc23;

    @DimenRes
    public static final int dp92=0xc24;

    @DimenRes
    public static final int dp920=0xc25;

    @DimenRes
    public static final int dp921=0xc26;

    @DimenRes
    public static final int dp922=0xc27;

    @DimenRes
    public static final int dp923=0xc28;

    @DimenRes
    public static final int dp924=0xc29;

    @DimenRes
    public static final int dp925=0xc2a;

    @DimenRes
    public static final int dp926=0xc2b;

    @DimenRes
    public static final int dp927=0xc2c;

    @DimenRes
    public static final int dp928=0xc2d;

    @DimenRes
    public static final int dp929=0xc2e;

    @DimenRes
    public static final int dp93=0xc2f;

    @DimenRes
    public static final int dp930=0xc30;

    @DimenRes
    public static final int dp931=0xc31;

    @DimenRes
    public static final int dp932=0xc32;

    @DimenRes
    public static final int dp933=0xc33;

    @DimenRes
    public static final int dp934=0xc34;

    @DimenRes
    public static final int dp935=0xc35;

    @DimenRes
    public static final int dp936=0xc36;

    @DimenRes
    public static final int dp937=0xc37;

    @DimenRes
    public static final int dp938=0xc38;

    @DimenRes
    public static final int dp939=0xc39;

    @DimenRes
    public static final int dp94=0xc3a;

    @DimenRes
    public static final int dp940=0xc3b;

    @DimenRes
    public static final int dp941=0xc3c;

    @DimenRes
    public static final int dp942=0xc3d;

    @DimenRes
    public static final int dp943=0xc3e;

    @DimenRes
    public static final int dp944=0xc3f;

    @DimenRes
    public static final int dp945=0xc40;

    @DimenRes
    public static final int dp946=0xc41;

    @DimenRes
    public static final int dp947=0xc42;

    @DimenRes
    public static final int dp948=0xc43;

    @DimenRes
    public static final int dp949=0xc44;

    @DimenRes
    public static final int dp95=0xc45;

    @DimenRes
    public static final int dp950=0xc46;

    @DimenRes
    public static final int dp951=0xc47;

    @DimenRes
    public static final int dp952=0xc48;

    @DimenRes
    public static final int dp953=0xc49;

    @DimenRes
    public static final int dp954=0xc4a;

    @DimenRes
    public static final int dp955=0xc4b;

    @DimenRes
    public static final int dp956=0xc4c;

    @DimenRes
    public static final int dp957=0xc4d;

    @DimenRes
    public static final int dp958=0xc4e;

    @DimenRes
    public static final int dp959=0xc4f;

    @DimenRes
    public static final int dp96=0xc50;

    @DimenRes
    public static final int dp960=0xc51;

    @DimenRes
    public static final int dp961=0xc52;

    @DimenRes
    public static final int dp962=0xc53;

    @DimenRes
    public static final int dp963=0xc54;

    @DimenRes
    public static final int dp964=0xc55;

    @DimenRes
    public static final int dp965=0xc56;

    @DimenRes
    public static final int dp966=0xc57;

    @DimenRes
    public static final int dp967=0xc58;

    @DimenRes
    public static final int dp968=0xc59;

    @DimenRes
    public static final int dp969=0xc5a;

    @DimenRes
    public static final int dp97=0xc5b;

    @DimenRes
    public static final int dp970=0xc5c;

    @DimenRes
    public static final int dp971=0xc5d;

    @DimenRes
    public static final int dp972=0xc5e;

    @DimenRes
    public static final int dp973=0xc5f;

    @DimenRes
    public static final int dp974=0xc60;

    @DimenRes
    public static final int dp975=0xc61;

    @DimenRes
    public static final int dp976=0xc62;

    @DimenRes
    public static final int dp977=0xc63;

    @DimenRes
    public static final int dp978=0xc64;

    @DimenRes
    public static final int dp979=0xc65;

    @DimenRes
    public static final int dp98=0xc66;

    @DimenRes
    public static final int dp980=0xc67;

    @DimenRes
    public static final int dp981=0xc68;

    @DimenRes
    public static final int dp982=0xc69;

    @DimenRes
    public static final int dp983=0xc6a;

    @DimenRes
    public static final int dp984=0xc6b;

    @DimenRes
    public static final int dp985=0xc6c;

    @DimenRes
    public static final int dp986=0xc6d;

    @DimenRes
    public static final int dp987=0xc6e;

    @DimenRes
    public static final int dp988=0xc6f;

    @DimenRes
    public static final int dp989=0xc70;

    @DimenRes
    public static final int dp99=0xc71;

    @DimenRes
    public static final int dp990=0xc72;

    @DimenRes
    public static final int dp991=0xc73;

    @DimenRes
    public static final int dp992=0xc74;

    @DimenRes
    public static final int dp993=0xc75;

    @DimenRes
    public static final int dp994=0xc76;

    @DimenRes
    public static final int dp995=0xc77;

    @DimenRes
    public static final int dp996=0xc78;

    @DimenRes
    public static final int dp997=0xc79;

    @DimenRes
    public static final int dp998=0xc7a;

    @DimenRes
    public static final int dp999=0xc7b;

    /**
     * Names with an underscore come after every digit-only name. '_' is 0x5F, above the digits at
     * 0x30 to 0x39. So dp_10 lands at 0xc7c, right after dp999 at 0xc7b, rather than near dp10.
     */
    @DimenRes
    public static final int dp_10=0xc7c;

    /**
     * dp_4 and dp_40 are fields of their own, separate from any dp4 or dp40. Pick the name
     * exactly: a missing underscore silently gives a different resource id of the same type, and
     * the annotation checks cannot tell the two apart.
     */
    @DimenRes
    public static final int dp_4=0xc7d;

    @DimenRes
    public static final int dp_40=0xc7e;

    @DimenRes
    public static final int dp_72=0xc7f;

    /**
     * The spelled-out names from here on are ordered by letters, not by the number they spell.
     * dp_a_half comes first and dp_eight next, while dp_five sits after the fifty and fifty_two
     * entries.
     */
    @DimenRes
    public static final int dp_a_half=0xc80;

    @DimenRes
    public static final int dp_eight=0xc81;

    @DimenRes
    public static final int dp_eight_and_a_half=0xc82;

    @DimenRes
    public static final int dp_eighteen=0xc83;

    @DimenRes
    public static final int dp_eighty=0xc84;

    @DimenRes
    public static final int dp_eighty_five=0xc85;

    @DimenRes
    public static final int dp_eighty_two=0xc86;

    @DimenRes
    public static final int dp_eleven=0xc87;

    @DimenRes
    public static final int dp_eleven_and_a_half=0xc88;

    @DimenRes
    public static final int dp_fifteen=0xc89;

    @DimenRes
    public static final int dp_fifty=0xc8a;

    @DimenRes
    public static final int dp_fifty_five=0xc8b;

    @DimenRes
    public static final int dp_fifty_six=0xc8c;

    @DimenRes
    public static final int dp_fifty_two=0xc8d;

    @DimenRes
    public static final int dp_five=0xc8e;

    @DimenRes
    public static final int dp_five_hundred_and_twelve=0xc8f;

    @DimenRes
    public static final int dp_forty=0xc90;

    @DimenRes
    public static final int dp_forty_eight=0xc91;

    @DimenRes
    public static final int dp_forty_five=0xc92;

    @DimenRes
    public static final int dp_forty_one=0xc93;

    @DimenRes
    public static final int dp_forty_seven=0xc94;

    @DimenRes
    public static final int dp_four=0xc95;

    @DimenRes
    public static final int dp_four_and_a_half=0xc96;

    @DimenRes
    public static final int dp_four_hundred_and_ten=0xc97;

    @DimenRes
    public static final int dp_fourteen=0xc98;

    /**
     * Like every id in this class, this one is a positive constant. The word negative is only part
     * of the name. Whether the dimension it points to is below zero is not decided here.
     */
    @DimenRes
    public static final int dp_negative_five=0xc99;

    @DimenRes
    public static final int dp_negative_three=0xc9a;

    @DimenRes
    public static final int dp_nine=0xc9b;

    @DimenRes
    public static final int dp_nineteen=0xc9c;

    @DimenRes
    public static final int dp_ninety=0xc9d;

    @DimenRes
    public static final int dp_ninety_eight=0xc9e;

    @DimenRes
    public static final int dp_ninety_three=0xc9f;

    @DimenRes
    public static final int dp_one=0xca0;

    /**
     * dp_one_herf is a distinct field. Its name is used as it stands, and nothing in this class
     * links it to dp_a_half or to any other entry.
     */
    @DimenRes
    public static final int dp_one_herf=0xca1;

    @DimenRes
    public static final int dp_one_hundred=0xca2;

    @DimenRes
    public static final int dp_one_hundred_and_five=0xca3;

    @DimenRes
    public static final int dp_one_hundred_and_twelve=0xca4;

    @DimenRes
    public static final int dp_one_hundred_and_twenty_four=0xca5;

    @DimenRes
    public static final int dp_one_hundred_and_twenty_three=0xca6;

    @DimenRes
    public static final int dp_one_hundred_forty=0xca7;

    @DimenRes
    public static final int dp_one_hundred_forty_four=0xca8;

    @DimenRes
    public static final int dp_one_hundred_sixty_four=0xca9;

    @DimenRes
    public static final int dp_one_hundred_ten=0xcaa;

    @DimenRes
    public static final int dp_one_hundred_thirty_four=0xcab;

    /**
     * dp_onehundred_and_thirty sorts after dp_one_hundred_thirty_four. After "dp_one", the '_' at
     * 0x5F in the earlier name is less than 'h' at 0x68. This is why the onehundred group starts
     * at 0xcac instead of sitting next to the other hundreds.
     */
    @DimenRes
    public static final int dp_onehundred_and_thirty=0xcac;

    @DimenRes
    public static final int dp_onehundred_eighty=0xcad;

    @DimenRes
    public static final int dp_onehundred_eighty_seven=0xcae;

    /**
     * This is the last id in the class. The fields run from 0xb24 to 0xcaf: 3247 minus 2852 plus
     * one gives 396 entries, one per annotated field. Any other dimension id used with these must
     * not reuse a value in that range.
     */
    @DimenRes
    public static final int dp_onehundred_ninety_four=0xcaf;
  }
}
