/*
 * Holds the game's graphics in public static fields: a UI skin, thirteen texture atlases, five
 * bitmap fonts, and named texture regions and animations cut from the atlases. Each atlas and the
 * skin load lazily through a getter that builds the object from an internal file on its first call
 * and returns the cached object afterwards. loadAll clears the cached atlas and skin references,
 * then fills the region fields, the fonts and the animations in that order. The region and
 * animation steps go through the atlas getters, so every atlas they name is read from disk during
 * that pass. Other code reads the fields directly, so a field holds null until loadAll or the load
 * method that sets it has run.
 */
package com.ralmeria.batidajabali2.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ralmeria.batidajabali2.mtx.AnimationCreator;

/**
 * All members are static, so the fields form one registry shared by every caller in the process.
 * libGDX textures, atlases, skins and fonts own OpenGL resources, so the getters and load methods
 * must run on the thread that holds the GL context, usually from the application's create or
 * render callbacks. The lazy getters use a plain null check with no locking, which fits that
 * single-thread use.
 */
public class Assets {
	
	/**
	 * Cached by getSkin. It is null until the first getSkin call, and relaseResources sets it back
	 * to null so the next getSkin reads the JSON file again. The field is public, so code that
	 * reads it directly instead of calling getSkin can see null.
	 */
	public static Skin skin;
	/**
	 * Internal path, resolved by Gdx.files.internal against the application's bundled assets
	 * rather than the working directory. libGDX's Skin constructor also looks beside this file for
	 * an atlas with the same base name, skin/uiskin.atlas, and loads it when present.
	 */
	private static final String FILE_UI_SKIN="skin/uiskin.json";
	
	/**
	 * Pack files for the thirteen atlases, one per getAtlas_N getter. Each .txt file is a libGDX
	 * TextureAtlas description, and TextureAtlas loads the page images it names from the same
	 * directory as the text file. Because the page file names are written inside the pack file,
	 * renaming or moving a page image means regenerating the matching .txt file.
	 */
	private static final String FILE_IMAGE_ATLAS_1="data/imageatlas_1.txt";
	private static final String FILE_IMAGE_ATLAS_2="data/imageatlas_2.txt";
	private static final String FILE_IMAGE_ATLAS_3="data/imageatlas_3.txt";
	private static final String FILE_IMAGE_ATLAS_4="data/imageatlas_4.txt";
	private static final String FILE_IMAGE_ATLAS_5="data/imageatlas_5.txt";
	private static final String FILE_IMAGE_ATLAS_6="data/imageatlas_6.txt";
	private static final String FILE_IMAGE_ATLAS_7="data/imageatlas_7.txt";
	private static final String FILE_IMAGE_ATLAS_8="data/imageatlas_8.txt";
	private static final String FILE_IMAGE_ATLAS_9="data/imageatlas_9.txt";
	private static final String FILE_IMAGE_ATLAS_10="data/imageatlas_10.txt";
	private static final String FILE_IMAGE_ATLAS_11="data/imageatlas_11.txt";
	private static final String FILE_IMAGE_ATLAS_12="data/imageatlas_12.txt";
	private static final String FILE_IMAGE_ATLAS_13="data/imageatlas_13.txt";

	/**
	 * Lazily filled caches behind getAtlas_1 to getAtlas_13. The load methods reach them only
	 * through the getters. Reading a field directly before its getter has run yields null, and
	 * relaseResources resets all thirteen to null so the getters build fresh atlases on their next
	 * call.
	 */
	public static TextureAtlas imageAtlas_1;
	public static TextureAtlas imageAtlas_2;
	public static TextureAtlas imageAtlas_3;
	public static TextureAtlas imageAtlas_4;
	public static TextureAtlas imageAtlas_5;
	public static TextureAtlas imageAtlas_6;
	public static TextureAtlas imageAtlas_7;
	public static TextureAtlas imageAtlas_8;
	public static TextureAtlas imageAtlas_9;
	public static TextureAtlas imageAtlas_10;
	public static TextureAtlas imageAtlas_11;
	public static TextureAtlas imageAtlas_12;
	public static TextureAtlas imageAtlas_13;

	/**
	 * Five separate BitmapFont objects, all built by loadFonts from the same font3 files. Each
	 * holds its own color and scale state, so changing one leaves the other four as they were.
	 * Every loadFonts call replaces all five with new objects.
	 */
	public static BitmapFont font3_1;
	public static BitmapFont font3_2;
	public static BitmapFont font3_3;
	public static BitmapFont font3_4;
	public static BitmapFont font3_5;

	//TEXTURE REGIONS
	public static TextureRegion btn_casilla;
	public static TextureRegion imgTest; 
	
	//Fondos
	public static TextureRegion img_fondo;
	/**
	 * These background regions come from several atlases, as loadImages shows: img_fondo2 from
	 * atlas 4, img_fondo3 from 6, img_fondo4 from 7, img_fondo5 from 5, img_fondo6 from 8 and
	 * img_fondo7 from 9. Moving a region to another pack file means changing the getter in its
	 * loadImages line, not this declaration.
	 */
	public static TextureRegion img_fondo2;	
	public static TextureRegion img_fondo3;	
	public static TextureRegion img_fondo4;
	public static TextureRegion img_fondo5;
	public static TextureRegion img_fondo6;	
	public static TextureRegion img_fondo7;
	/**
	 * These three fields load from three different atlases: img_fondo2iz from atlas 6,
	 * img_fondo2de from atlas 1 and img_fondo22de from atlas 11.
	 */
	public static TextureRegion img_fondo2iz;
	public static TextureRegion img_fondo2de;
	public static TextureRegion img_fondo22de;
	
	/**
	 * img_matapa and img_negro come from atlas 1 and img_niebla from atlas 4. Like every region
	 * set in loadImages, each is null if its atlas has no region with the field's name.
	 */
	public static TextureRegion img_matapa;
	public static TextureRegion img_niebla;
	public static TextureRegion img_negro;
	
	//Arboles
	public static TextureRegion img_arb1de; 
	/**
	 * img_arb1de, img_arb1cen and img_arb1iz, the img_arb2 trio and img_rama1 all come from atlas
	 * 1. img_arb17iz, img_arb18iz and img_arb19iz come from atlases 11, 9 and 11.
	 */
	public static TextureRegion img_arb1cen;
	public static TextureRegion img_arb1iz;
	public static TextureRegion img_arb17iz;
	public static TextureRegion img_arb18iz;
	public static TextureRegion img_arb19iz;
	public static TextureRegion img_arb2de; 
	public static TextureRegion img_arb2cen;
	public static TextureRegion img_arb2iz;
	public static TextureRegion img_rama1;
	/**
	 * img_fon5de comes from atlas 10, while img_fon5iz, img_fon6de and img_fon6iz come from atlas
	 * 11.
	 */
	public static TextureRegion img_fon5de;
	public static TextureRegion img_fon5iz;
	public static TextureRegion img_fon6de;
	public static TextureRegion img_fon6iz;
	/**
	 * img_arb2cende, img_arb2ceniz and img_arb21de come from atlas 6. img_arb21cen comes from
	 * atlas 11, img_arb21iz from atlas 8 and img_arb22cen from atlas 10, so this run spans four
	 * pack files.
	 */
	public static TextureRegion img_arb2cende;
	public static TextureRegion img_arb2ceniz;
	public static TextureRegion img_arb21de;
	public static TextureRegion img_arb21cen;
	public static TextureRegion img_arb21iz;
	public static TextureRegion img_arb22cen;
	/**
	 * The seven img_arb31, img_arb32 and img_arb33 regions all come from atlas 8.
	 */
	public static TextureRegion img_arb31iz;
	public static TextureRegion img_arb31de;
	public static TextureRegion img_arb32iz;
	public static TextureRegion img_arb32de;
	public static TextureRegion img_arb33iz;
	public static TextureRegion img_arb33de;
	public static TextureRegion img_arb33cen;
	/**
	 * The img_arb41 and img_arb42 pairs are split between atlases. img_arb42iz and img_arb41de
	 * come from atlas 10, while img_arb42de and img_arb41iz come from atlas 8. The three img_arb43
	 * regions all come from atlas 10.
	 */
	public static TextureRegion img_arb42iz;
	public static TextureRegion img_arb42de;
	public static TextureRegion img_arb41de;
	public static TextureRegion img_arb41iz;
	public static TextureRegion img_arb43iz;
	public static TextureRegion img_arb43de;
	public static TextureRegion img_arb43cen;
	/**
	 * img_arbusto and img_arbtapa both come from atlas 10.
	 */
	public static TextureRegion img_arbusto;
	public static TextureRegion img_arbtapa;
	/**
	 * Most img_arb51 and img_arb52 regions come from atlas 10. The exceptions are img_arb51cen3,
	 * from atlas 12, and img_arb5cen, from atlas 11.
	 */
	public static TextureRegion img_arb51iz;
	public static TextureRegion img_arb51de;
	public static TextureRegion img_arb51cen;
	public static TextureRegion img_arb51cen2;
	public static TextureRegion img_arb51cen3;
	public static TextureRegion img_arb52cen;
	public static TextureRegion img_arb52de;
	public static TextureRegion img_arb51iz2;
	public static TextureRegion img_arb5cen;
	/**
	 * The img_arb61, img_arb62 and img_arb63 side regions come from atlas 11, but img_arb61cen
	 * comes from atlas 10.
	 */
	public static TextureRegion img_arb61iz;
	public static TextureRegion img_arb61de;
	public static TextureRegion img_arb62iz;
	public static TextureRegion img_arb62de;
	public static TextureRegion img_arb63iz;
	public static TextureRegion img_arb61cen;
	/**
	 * img_ar71, img_ar711 and img_ar72 to img_ar75 come from atlas 11, while img_ar741 and
	 * img_ar751 come from atlas 10. img_arbus7 comes from atlas 12 and img_arbus71 from atlas 11.
	 * img_abetillo comes from atlas 10, img_publi from 11, and the two politic regions from atlas
	 * 13.
	 */
	public static TextureRegion img_ar71;
	public static TextureRegion img_ar711;
	public static TextureRegion img_ar72;
	public static TextureRegion img_ar73;
	public static TextureRegion img_ar74;
	public static TextureRegion img_ar75;
	public static TextureRegion img_ar741;
	public static TextureRegion img_ar751;
	public static TextureRegion img_arbus7;
	public static TextureRegion img_arbus71;
	public static TextureRegion img_abetillo;
	public static TextureRegion img_publi;
	public static TextureRegion img_casipolitic;
	public static TextureRegion img_cartelpolitic;
	
	//ANIMATIONS
	public static Animation anim_tira1;
	/**
	 * anim_tira1 to anim_tira10 come from atlas 2 and anim_tira11 from atlas 6. All eleven calls
	 * in loadAnimations pass the same int 6 and float 0.06f.
	 */
	public static Animation anim_tira2;
	public static Animation anim_tira3;
	public static Animation anim_tira4;
	public static Animation anim_tira5;
	public static Animation anim_tira6;
	public static Animation anim_tira7;
	public static Animation anim_tira8;
	public static Animation anim_tira9;
	public static Animation anim_tira10;
	public static Animation anim_tira11;

	/**
	 * anim_para2 and anim_para3 come from atlas 2, anim_mira and anim_mirota from atlas 1, and
	 * anim_cargador and anim_rifle from atlas 3.
	 */
	public static Animation anim_para2;
	public static Animation anim_para3;
	public static Animation anim_mira;
	public static Animation anim_mirota;
	public static Animation anim_cargador;
	public static Animation anim_rifle;
	
	
	/**
	 * anim_casilla2 comes from atlas 3, anim_polvo and anim_bala1 from atlas 1, and anim_casver
	 * from atlas 9, with an int argument of 1.
	 */
	public static Animation anim_casilla2;
	public static Animation anim_polvo;
	public static Animation anim_bala1;
	public static Animation anim_casver;
	
	/**
	 * anim_cargab0, anim_cargab1 and anim_cargab3 come from atlas 2, while anim_cargab2 comes from
	 * atlas 3. The anim_auto, anim_carga and the two remaining anim_bala fields all come from
	 * atlas 3.
	 */
	public static Animation anim_cargab0;
	public static Animation anim_cargab1;
	public static Animation anim_cargab2;
	public static Animation anim_cargab3;
	public static Animation anim_auto;
	public static Animation anim_auto2;
	public static Animation anim_carga1;
	public static Animation anim_carga2;
	public static Animation anim_carga3;
	public static Animation anim_bala2;
	public static Animation anim_bala4;
	
	/**
	 * The fields from here to the anim_niveles group are filled only by loadAnimations and stay
	 * null until it runs. Their atlases range from atlas 1 to atlas 11 with no link to declaration
	 * order, so check the getter in the matching loadAnimations line before assuming which pack
	 * file holds a region.
	 */
	public static Animation anim_cerrojo;
	public static Animation anim_jamu13;
	public static Animation anim_jamu131;
	public static Animation anim_jamu12;
	public static Animation anim_jamu12iz;
	public static Animation anim_jamu6iz;
	public static Animation anim_jaba12;
	public static Animation anim_jaba13;
	public static Animation anim_jaba6iz;
	public static Animation anim_jaba6;
	public static Animation anim_jaba5iz;
	public static Animation anim_jaba5;
	public static Animation anim_jaba12iz;
	public static Animation anim_jaba11iz;
	public static Animation anim_jabafren;
	public static Animation anim_jabafren1;
	public static Animation anim_jabafren11;
	public static Animation anim_jamufren;
	public static Animation anim_jamufren1;
	public static Animation anim_jamu11iz;
	public static Animation anim_jamu111iz;
	public static Animation anim_jaba10iz;
	public static Animation anim_jaba101iz;
	public static Animation anim_jaba102iz;
	public static Animation anim_jaba103iz;
	public static Animation anim_jamu10iz;
	public static Animation anim_jamu6;
	public static Animation anim_jamu61;
	public static Animation anim_jamu62;
	public static Animation anim_jamu5iz;
	public static Animation anim_jamu51iz;
	public static Animation anim_jamu52iz;
	public static Animation anim_jaba10;
	public static Animation anim_jaba101;
	public static Animation anim_jaba102;
	public static Animation anim_jaba103;
	public static Animation anim_jamu10;
	public static Animation anim_jamu101;
	public static Animation anim_jamu;
	public static Animation anim_jamu11;
	public static Animation anim_jabali;
	public static Animation anim_jabaiz;
	public static Animation anim_jamuiz;
	public static Animation anim_jamuiz101;
	public static Animation anim_jabagira;
	public static Animation anim_jaba11;
	public static Animation anim_jaba9;
	public static Animation anim_jaba8;
	public static Animation anim_jaba9cu;
	public static Animation anim_jaba91cu;
	public static Animation anim_jaba92cu;
	public static Animation anim_jaba93cu;
	public static Animation anim_jabacu;
	public static Animation anim_jamucu;
	public static Animation anim_jaba13iz;
	public static Animation anim_jaba131iz;
	public static Animation anim_jaba14iz;
	public static Animation anim_jaba9cuiz;
	public static Animation anim_jaba91cuiz;
	public static Animation anim_jaba92cuiz;
	public static Animation anim_jaba93cuiz;
	public static Animation anim_jaba94cuiz;
	public static Animation anim_jabagicude2;
	public static Animation anim_jabagicuiz;
	public static Animation anim_jaba7iz;
	public static Animation anim_jaba8iz;
	public static Animation anim_jaba4iz;
	public static Animation anim_jaba41iz;
	public static Animation anim_jaba4freniz;
	public static Animation anim_jaba42freniz;
	public static Animation anim_jaba42;
	public static Animation anim_jaba43;
	public static Animation anim_jaba42iz;
	public static Animation anim_jaba43iz;
	public static Animation anim_jamufreniz;
	public static Animation anim_jamufren2iz;
	public static Animation anim_jamufren1iz;
	public static Animation anim_jamufren11iz;
	public static Animation anim_jaba3freniz;
	public static Animation anim_jaba3iz;
	public static Animation anim_jaba32iz;
	public static Animation anim_jaba33iz;
	public static Animation anim_jaba2;
	public static Animation anim_jaba2iz;
	public static Animation anim_jaba21iz;
	public static Animation anim_jamu2iz;
	public static Animation anim_jamu21iz;
	public static Animation anim_jabacu2iz;
	public static Animation anim_jabacu21iz;
	public static Animation anim_jamucuiz;
	public static Animation anim_jamucuiz2;
	public static Animation anim_jabacuiz;
	public static Animation anim_jabagicuiz2;
	public static Animation anim_jabagiraiz;
	public static Animation anim_jabato;
	public static Animation anim_jabato1;
	public static Animation anim_jabato11;
	public static Animation anim_jabalina;
	public static Animation anim_jabalina1;
	public static Animation anim_jabalina11;
	public static Animation anim_jabalina2;
	public static Animation anim_jabalina21;
	public static Animation anim_jabalina22;
	public static Animation anim_jabato2;
	public static Animation anim_jabato21;
	public static Animation anim_jabato22;
	public static Animation anim_jatomu;
	public static Animation anim_jatomu2;
	public static Animation anim_jabaimp;
	/**
	 * anim_zorroiz and anim_zomuiz come from atlases 8 and 7, while anim_zorro and anim_zomu
	 * further down both come from atlas 9.
	 */
	public static Animation anim_zorroiz;
	public static Animation anim_zomuiz;
	public static Animation anim_jamu3iz;
	public static Animation anim_jamu7;
	public static Animation anim_jaba7;
	public static Animation anim_jaba71;
	public static Animation anim_jaba15iz;
	public static Animation anim_jaba151iz;
	public static Animation anim_jaba152iz;
	public static Animation anim_jaba14;
	public static Animation anim_jaba14cu;
	public static Animation anim_jaba14gi;
	public static Animation anim_jamucu2;
	public static Animation anim_jabacu2;
	public static Animation anim_jaba16iz;
	public static Animation anim_jaba161iz;
	public static Animation anim_jaba162iz;
	public static Animation anim_jaba17iz;
	public static Animation anim_jaba171iz;
	public static Animation anim_jaba172iz;
	public static Animation anim_jabalina23;
	public static Animation anim_jaba15;
	public static Animation anim_jaba151;
	public static Animation anim_jaba152;
	public static Animation anim_jaba16;
	public static Animation anim_jaba17;
	public static Animation anim_jaba171;
	public static Animation anim_jaba172;
	public static Animation anim_jabafren2;
	public static Animation anim_jabafren20;
	public static Animation anim_jabafren21;
	public static Animation anim_jabafren22;
	public static Animation anim_jabafren23;
	public static Animation anim_jabafren24;
	public static Animation anim_jabafren25;
	public static Animation anim_jamufren2;
	public static Animation anim_jamu5;
	public static Animation anim_jaba18iz;
	public static Animation anim_jaba181iz;
	public static Animation anim_jaba182iz;
	public static Animation anim_jaba183iz;
	public static Animation anim_zorro;
	public static Animation anim_zomu;
	public static Animation anim_jaba5freniz;
	public static Animation anim_jaba51freniz;
	public static Animation anim_jaba52freniz;
	public static Animation anim_jaba104iz;
	public static Animation anim_jabalinaiz;
	public static Animation anim_jabalinaiz11;
	public static Animation anim_jabalinaiz12;
	public static Animation anim_jabalinaiz2;
	public static Animation anim_jabalinaiz21;
	public static Animation anim_jabalinaiz22;
	public static Animation anim_jabatoiz;
	public static Animation anim_jabatoiz11;
	public static Animation anim_jabatoiz12;
	public static Animation anim_jatomuiz;
	public static Animation anim_jaba19iz;
	public static Animation anim_jabafren3;
	public static Animation anim_jabafren31;
	public static Animation anim_jabafren32;
	public static Animation anim_jabafren4;
	public static Animation anim_jaba44;
	public static Animation anim_jabafren5;
	public static Animation anim_jabafren51;
	public static Animation anim_jabafren52;
	public static Animation anim_jabafren53;
	public static Animation anim_jaba173;
	public static Animation anim_jaba6freniz;
	public static Animation anim_jaba61freniz;
	public static Animation anim_jaba18;
	public static Animation anim_jaba181;
	public static Animation anim_jaba19;
	/**
	 * anim_niveles and anim_n1 to anim_n20 are filled by loadAnimations calls that all pass the
	 * int 1 and the float 0.01f, so they differ only in atlas and region name.
	 */
	public static Animation anim_niveles;
	public static Animation anim_n1;
	public static Animation anim_n2;
	public static Animation anim_n3;
	public static Animation anim_n4;
	public static Animation anim_n5;
	public static Animation anim_n6;
	public static Animation anim_n7;
	public static Animation anim_n8;
	public static Animation anim_n9;
	public static Animation anim_n10;
	public static Animation anim_n11;
	public static Animation anim_n12;
	public static Animation anim_n13;
	public static Animation anim_n14;
	public static Animation anim_n15;
	public static Animation anim_n16;
	public static Animation anim_n17;
	public static Animation anim_n18;
	public static Animation anim_n19;
	public static Animation anim_n20;
	/**
	 * Most anim_guaba fields come from atlas 12. anim_guaba32, anim_guabacuiz2, anim_guabaiz22,
	 * anim_guabaiz23, anim_guaba7, anim_guaba70 and anim_guaba71 come from atlas 10. anim_guaba6,
	 * anim_guaba60 and every anim_guabaiz field numbered from 6 to 103, including anim_guabaiz7b,
	 * come from atlas 13.
	 */
	public static Animation anim_guabacu;
	public static Animation anim_guaba;
	public static Animation anim_guaba1;
	public static Animation anim_guaba11;
	public static Animation anim_guaba12;
	public static Animation anim_guaba13;
	public static Animation anim_guaba2;
	public static Animation anim_guaba20;
	public static Animation anim_guaba21;
	public static Animation anim_guaba22;
	public static Animation anim_guaba23;
	public static Animation anim_guaba3;
	public static Animation anim_guaba30;
	public static Animation anim_guaba31;
	public static Animation anim_guaba32;
	public static Animation anim_guaba4;
	public static Animation anim_guaba40;
	public static Animation anim_guaba41;
	public static Animation anim_guabacu4;
	public static Animation anim_guaba42;
	public static Animation anim_guaba43;
	public static Animation anim_guaba5;
	public static Animation anim_guabaiz;
	public static Animation anim_guabaiz1;
	public static Animation anim_guabacuiz;
	public static Animation anim_guabaiz12;
	public static Animation anim_guabaiz13;
	public static Animation anim_guabaiz2;
	public static Animation anim_guabaiz20;
	public static Animation anim_guabaiz21;
	public static Animation anim_guabacuiz2;
	public static Animation anim_guabaiz22;
	public static Animation anim_guabaiz23;
	public static Animation anim_guabaiz3;
	public static Animation anim_guabaiz30;
	public static Animation anim_guabaiz31;
	public static Animation anim_guabacugiiz;
	public static Animation anim_guabacugiiz2;
	public static Animation anim_guabacugi;
	public static Animation anim_guabacugi2;
	public static Animation anim_guabaiz11;
	public static Animation anim_guabaiz42;
	public static Animation anim_guabaiz43;
	public static Animation anim_guabaiz5;
	public static Animation anim_guabaiz51;
	public static Animation anim_guabaiz4;
	public static Animation anim_guabaiz40;
	public static Animation anim_guabaiz41;
	public static Animation anim_guaba6;
	public static Animation anim_guaba60;
	public static Animation anim_guaba7;
	public static Animation anim_guaba70;
	public static Animation anim_guaba71;
	public static Animation anim_guabaiz6;
	public static Animation anim_guabaiz60;
	public static Animation anim_guabaiz61;
	public static Animation anim_guabaiz7;
	public static Animation anim_guabaiz7b;
	public static Animation anim_guabaiz70;
	public static Animation anim_guabaiz71;
	public static Animation anim_guabaiz8;
	public static Animation anim_guabaiz80;
	public static Animation anim_guabaiz81;
	public static Animation anim_guabaiz82;
	public static Animation anim_guabaiz9;
	public static Animation anim_guabaiz90;
	public static Animation anim_guabaiz91;
	public static Animation anim_guabaiz92;
	public static Animation anim_guabaiz93;
	public static Animation anim_guabaiz10;
	public static Animation anim_guabaiz101;
	public static Animation anim_guabaiz102;
	public static Animation anim_guabaiz103;
	
	/**
	 * Builds a new Texture from an internal path on every call, with no caching, unlike the atlas
	 * getters, so each call uploads another copy to the GPU. The caller owns the returned texture
	 * and must dispose it. A missing or unreadable file makes the libGDX Texture constructor throw
	 * a runtime exception.
	 */
	public static Texture loadTexture(String file){
		return new Texture(Gdx.files.internal(file));
	}
	
	/**
	 * Lazy getter. The first call reads FILE_IMAGE_ATLAS_1 and its page images and caches the
	 * atlas in imageAtlas_1, and later calls return that same object until relaseResources clears
	 * the field. If construction throws, for example because the pack file is missing, the
	 * assignment never happens, the field stays null and the next call tries again. The twelve
	 * getters below follow the same pattern, each with its own path constant and field.
	 */
	public static TextureAtlas getAtlas_1() {
		if (imageAtlas_1 == null) {
			// Gdx.files.internal resolves against the bundled assets. TextureAtlas then reads
			// every page image named inside the pack file and uploads it as a texture during this
			// constructor, which is the costly step the null check avoids repeating.
			imageAtlas_1 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_1));
		}
		return imageAtlas_1;
	}
	
	/**
	 * During a loadAll pass, loadImages takes no region from atlas 2, so its first load happens
	 * inside loadAnimations at anim_cargab0.
	 */
	public static TextureAtlas getAtlas_2() {
		if (imageAtlas_2 == null) {
			imageAtlas_2 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_2));
		}
		return imageAtlas_2;
	}
	
	/**
	 * In a loadAll pass, atlas 3 is first loaded by loadImages for btn_casilla, its only region
	 * read there. Its other uses are in loadAnimations.
	 */
	public static TextureAtlas getAtlas_3() {
		if (imageAtlas_3 == null) {
			imageAtlas_3 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_3));
		}
		return imageAtlas_3;
	}
	
	/**
	 * In a loadAll pass, atlas 4 is first loaded by loadImages for img_fondo2, the second lookup
	 * of that method.
	 */
	public static TextureAtlas getAtlas_4() {
		if (imageAtlas_4 == null) {
			imageAtlas_4 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_4));
		}
		return imageAtlas_4;
	}
	
	/**
	 * In a loadAll pass, atlas 5 is first loaded by loadImages for img_fondo5.
	 */
	public static TextureAtlas getAtlas_5() {
		if (imageAtlas_5 == null) {
			imageAtlas_5 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_5));
		}
		return imageAtlas_5;
	}
	
	/**
	 * In a loadAll pass, atlas 6 is first loaded by loadImages for img_fondo3.
	 */
	public static TextureAtlas getAtlas_6() {
		if (imageAtlas_6 == null) {
			imageAtlas_6 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_6));
		}
		return imageAtlas_6;
	}
	
	/**
	 * In a loadAll pass, atlas 7 is first loaded by loadImages for img_fondo4.
	 */
	public static TextureAtlas getAtlas_7() {
		if (imageAtlas_7 == null) {
			imageAtlas_7 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_7));
		}
		return imageAtlas_7;
	}
	
	/**
	 * In a loadAll pass, atlas 8 is first loaded by loadImages for img_fondo6.
	 */
	public static TextureAtlas getAtlas_8() {
		if (imageAtlas_8 == null) {
			imageAtlas_8 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_8));
		}
		return imageAtlas_8;
	}
	
	/**
	 * In a loadAll pass, atlas 9 is first loaded by loadImages for img_fondo7.
	 */
	public static TextureAtlas getAtlas_9() {
		if (imageAtlas_9 == null) {
			imageAtlas_9 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_9));
		}
		return imageAtlas_9;
	}
	
	/**
	 * In a loadAll pass, atlas 10 is first loaded by loadImages for img_arb22cen, after atlases 1,
	 * 4, 6, 7, 5, 8, 9, 3 and 11 are already cached.
	 */
	public static TextureAtlas getAtlas_10() {
		if (imageAtlas_10 == null) {
			imageAtlas_10 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_10));
		}
		return imageAtlas_10;
	}
	
	/**
	 * In a loadAll pass, atlas 11 is first loaded by loadImages for img_arb17iz.
	 */
	public static TextureAtlas getAtlas_11() {
		if (imageAtlas_11 == null) {
			imageAtlas_11 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_11));
		}
		return imageAtlas_11;
	}	
	
	/**
	 * In a loadAll pass, atlas 12 is first loaded by loadImages for img_arb51cen3, the only region
	 * in its run that comes from this atlas.
	 */
	public static TextureAtlas getAtlas_12() {
		if (imageAtlas_12 == null) {
			imageAtlas_12 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_12));
		}
		return imageAtlas_12;
	}	
	
	/**
	 * In a loadAll pass, atlas 13 is the last atlas loadImages touches, loaded for
	 * img_casipolitic. By the time loadAnimations reaches its guaba calls, atlas 13 is already
	 * cached.
	 */
	public static TextureAtlas getAtlas_13() {
		if (imageAtlas_13 == null) {
			imageAtlas_13 = new TextureAtlas(Gdx.files.internal(FILE_IMAGE_ATLAS_13));
		}
		return imageAtlas_13;
	}	
	
	/**
	 * Lazy getter for the UI skin, following the same pattern as the atlas getters: the JSON at
	 * FILE_UI_SKIN is parsed on the first call and the Skin is cached in skin. loadAll clears the
	 * field but never calls this getter, so after loadAll the skin is rebuilt only when some
	 * caller next asks for it.
	 */
	public static Skin getSkin() {
		if(skin==null) {
			FileHandle skinFile=Gdx.files.internal(FILE_UI_SKIN);
			// If this constructor throws, skin stays null and the next call retries, just as the
			// atlas getters do.
			skin = new Skin(skinFile);
		}
		return skin;
	}
	
	/**
	 * Order matters. relaseResources must run first so that the getters used by loadImages and
	 * loadAnimations see null fields and read every atlas again instead of returning the previous
	 * objects. loadImages runs before loadAnimations, so atlases are created in order of first
	 * use: 1, 4, 6, 7, 5, 8, 9, 3, 11, 10, 12 and 13 during loadImages, then 2 during
	 * loadAnimations. loadFonts uses no atlas and does not depend on the reset.
	 */
	public static void loadAll(){
		// This reset means each pass replaces every atlas object. Regions or animations that other
		// objects took from the previous atlases keep pointing at the old ones, even after the
		// fields here are reassigned.
		relaseResources();
		loadImages();
		// The fonts are rebuilt on each pass whether or not the reset ran, because loadFonts
		// always constructs new objects.
		loadFonts();
		// Runs last. By this point atlases 1 and 3 to 13 are already cached by loadImages, so
		// atlas 2 is the only pack file read from disk here.
		loadAnimations();
	}
	
	//Relese all
	private static void relaseResources(){
		// Setting these fields to null makes the getters treat the skin and each atlas as not yet
		// loaded, so every following getAtlas_N or getSkin call builds a new object from its file.
		// Region, animation and font fields are left as they are until the load methods overwrite
		// them.
		skin=null;
		// All thirteen atlas fields are reset, matching the thirteen getters. A new atlas added to
		// the class needs its own line here, or loadAll keeps reusing its cached copy.
		imageAtlas_1=null;
		imageAtlas_2=null;
		imageAtlas_3=null;
		imageAtlas_4=null;
		imageAtlas_5=null;
		imageAtlas_6=null;
		imageAtlas_7=null;
		imageAtlas_8=null;
		imageAtlas_9=null;
		imageAtlas_10=null;
		imageAtlas_11=null;
		imageAtlas_12=null;
		imageAtlas_13=null;
	}
	
	/**
	 * Fills the region fields by name lookup with findRegion, calling the getter of the atlas that
	 * holds each region, which loads that atlas first if needed. findRegion returns the first
	 * region with the given name, or null when the atlas has none. A missing or misspelt name
	 * therefore leaves its field null without an error here, and the failure shows up only where
	 * the region is drawn. In each call the lookup string equals the field's own name.
	 */
	public static void loadImages(){
		
		// First lookup of the method, so in a loadAll pass atlas 1 is read from disk here.
		img_fondo = getAtlas_1().findRegion("img_fondo");
		img_fondo2 = getAtlas_4().findRegion("img_fondo2");
		img_fondo3 = getAtlas_6().findRegion("img_fondo3");
		img_fondo4 = getAtlas_7().findRegion("img_fondo4");
		img_fondo5 = getAtlas_5().findRegion("img_fondo5");
		img_fondo6 = getAtlas_8().findRegion("img_fondo6");
		img_fondo7 = getAtlas_9().findRegion("img_fondo7");
		img_negro = getAtlas_1().findRegion("img_negro");
		img_niebla = getAtlas_4().findRegion("img_niebla");
		// First and only use of atlas 3 in this method. The rest of atlas 3 is used by
		// loadAnimations.
		btn_casilla=getAtlas_3().findRegion("btn_casilla");
		img_matapa = getAtlas_1().findRegion("img_matapa");
		img_arb1de = getAtlas_1().findRegion("img_arb1de");
		img_arb1cen = getAtlas_1().findRegion("img_arb1cen");
		img_arb1iz = getAtlas_1().findRegion("img_arb1iz");
		// Atlas 11 is first loaded here during a loadAll pass, and many later regions in this
		// method come from it.
		img_arb17iz = getAtlas_11().findRegion("img_arb17iz");
		img_arb18iz = getAtlas_9().findRegion("img_arb18iz");
		img_arb19iz = getAtlas_11().findRegion("img_arb19iz");
		img_arb2de = getAtlas_1().findRegion("img_arb2de");
		img_arb2cen = getAtlas_1().findRegion("img_arb2cen");
		img_arb2iz = getAtlas_1().findRegion("img_arb2iz");
		img_rama1 = getAtlas_1().findRegion("img_rama1");
		img_fondo2de = getAtlas_1().findRegion("img_fondo2de");
		img_fondo22de = getAtlas_11().findRegion("img_fondo22de");
		img_fondo2iz = getAtlas_6().findRegion("img_fondo2iz");
		img_arb2cende = getAtlas_6().findRegion("img_arb2cende");
		img_arb2ceniz = getAtlas_6().findRegion("img_arb2ceniz");
		img_arb21de = getAtlas_6().findRegion("img_arb21de");
		img_arb21cen = getAtlas_11().findRegion("img_arb21cen");
		img_arb21iz = getAtlas_8().findRegion("img_arb21iz");
		// First use of atlas 10 in this method, and the trigger for its load in a loadAll pass.
		img_arb22cen = getAtlas_10().findRegion("img_arb22cen");
		img_arb31iz = getAtlas_8().findRegion("img_arb31iz");
		img_arb31de = getAtlas_8().findRegion("img_arb31de");
		img_arb32iz = getAtlas_8().findRegion("img_arb32iz");
		img_arb32de = getAtlas_8().findRegion("img_arb32de");
		img_arb33iz = getAtlas_8().findRegion("img_arb33iz");
		img_arb33de = getAtlas_8().findRegion("img_arb33de");
		img_arb33cen = getAtlas_8().findRegion("img_arb33cen");
		img_arb41de = getAtlas_10().findRegion("img_arb41de");
		img_arb41iz = getAtlas_8().findRegion("img_arb41iz");
		img_arb42de = getAtlas_8().findRegion("img_arb42de");
		img_arb42iz = getAtlas_10().findRegion("img_arb42iz");
		img_arb43de = getAtlas_10().findRegion("img_arb43de");
		img_arb43iz = getAtlas_10().findRegion("img_arb43iz");
		img_arb43cen = getAtlas_10().findRegion("img_arb43cen");
		img_arbtapa = getAtlas_10().findRegion("img_arbtapa");
		img_arbusto = getAtlas_10().findRegion("img_arbusto");
		img_arb51iz = getAtlas_10().findRegion("img_arb51iz");
		img_arb51de = getAtlas_10().findRegion("img_arb51de");
		img_arb51cen = getAtlas_10().findRegion("img_arb51cen");
		img_arb51cen2 = getAtlas_10().findRegion("img_arb51cen2");
		// img_arb51cen3 is the only region in this run taken from atlas 12, and this call loads
		// atlas 12 during a loadAll pass. The neighbouring img_arb51 and img_arb52 regions come
		// from atlas 10.
		img_arb51cen3 = getAtlas_12().findRegion("img_arb51cen3");
		img_arb52cen = getAtlas_10().findRegion("img_arb52cen");
		img_arb52de = getAtlas_10().findRegion("img_arb52de");
		img_arb51iz2 = getAtlas_10().findRegion("img_arb51iz2");
		img_fon5de = getAtlas_10().findRegion("img_fon5de");
		img_fon5iz = getAtlas_11().findRegion("img_fon5iz");
		img_arb5cen = getAtlas_11().findRegion("img_arb5cen");
		img_arb61iz = getAtlas_11().findRegion("img_arb61iz");
		img_arb61de = getAtlas_11().findRegion("img_arb61de");
		img_fon6de = getAtlas_11().findRegion("img_fon6de");
		img_arb62iz = getAtlas_11().findRegion("img_arb62iz");
		img_arb62de = getAtlas_11().findRegion("img_arb62de");
		img_fon6iz = getAtlas_11().findRegion("img_fon6iz");
		img_arb63iz = getAtlas_11().findRegion("img_arb63iz");
		img_arb61cen = getAtlas_10().findRegion("img_arb61cen");
		img_ar71 = getAtlas_11().findRegion("img_ar71");
		img_ar711 = getAtlas_11().findRegion("img_ar711");
		img_ar72 = getAtlas_11().findRegion("img_ar72");
		img_ar73 = getAtlas_11().findRegion("img_ar73");
		img_ar74 = getAtlas_11().findRegion("img_ar74");
		img_ar75 = getAtlas_11().findRegion("img_ar75");
		img_ar751 = getAtlas_10().findRegion("img_ar751");
		img_ar741 = getAtlas_10().findRegion("img_ar741");
		// img_arbus7 comes from atlas 12, while img_arbus71 on the next line comes from atlas 11.
		img_arbus7 = getAtlas_12().findRegion("img_arbus7");
		img_arbus71 = getAtlas_11().findRegion("img_arbus71");
		img_abetillo = getAtlas_10().findRegion("img_abetillo");
		img_publi = getAtlas_11().findRegion("img_publi");
		// Both of the last two lookups use atlas 13, and this first one loads it in a loadAll
		// pass.
		img_casipolitic = getAtlas_13().findRegion("img_casipolitic");
		img_cartelpolitic = getAtlas_13().findRegion("img_cartelpolitic");
	}
	
	/**
	 * Creates five fonts from data/font3.fnt and data/font3.png. The flip argument is false, so
	 * glyphs are laid out for libGDX's default y-up coordinates. Each constructor reads both files
	 * again and uploads its own texture, so the five objects share nothing. The paths are written
	 * as literals here, not as constants like the atlas and skin paths.
	 */
	public static void loadFonts(){
		
		// font3_3 is built first, but the order has no effect, because no constructor here reads
		// another font's state.
		font3_3=new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font3_1 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font3_2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font3_4 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font3_5 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
	}
	
	/**
	 * Fills the animation fields. Each call gives AnimationCreator.getAnimationFromSingleTexture
	 * an atlas from the matching getter, a region name that in each call here equals the field's
	 * own name, an int and a float. How these become frames is decided inside AnimationCreator.
	 * Any atlas not yet loaded is read through its getter, as atlas 2 is during loadAll.
	 * Reassigning a field changes what other code reads on its next access, but an Animation
	 * another object already holds stays the old one.
	 */
	public static void loadAnimations(){

		// Across this method the int ranges from 1 to 36 and the float from 0.01f to 0.39f. Each
		// pair is passed through unchanged, so editing one call affects only that animation.
		anim_auto=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_auto",12,0.07f);
		anim_auto2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_auto2",12,0.07f);
		anim_carga1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_carga1",12,0.11f);
		anim_carga2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_carga2",12,0.05f);
		anim_carga3=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_carga3",12,0.11f);
		// First getAtlas_2 call of a loadAll pass. loadImages never asks for atlas 2, so this is
		// where it is read from disk.
		anim_cargab0=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_cargab0",7,0.09f);
		anim_cargab1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_cargab1",12,0.09f);
		// anim_cargab2 is the only anim_cargab animation taken from atlas 3. The other three come
		// from atlas 2.
		anim_cargab2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_cargab2",3,0.16f);
		anim_cargab3=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_cargab3",12,0.09f);
		anim_tira1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira1",6,0.06f);
		anim_tira2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira2",6,0.06f);
		anim_tira3=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira3",6,0.06f);
		anim_tira4=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira4",6,0.06f);
		anim_tira5=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira5",6,0.06f);
		anim_tira6=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira6",6,0.06f);
		anim_tira7=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira7",6,0.06f);
		anim_tira8=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira8",6,0.06f);
		anim_tira9=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira9",6,0.06f);
		anim_tira10=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_tira10",6,0.06f);
		// anim_tira11 comes from atlas 6, unlike anim_tira1 to anim_tira10 above, which all come
		// from atlas 2.
		anim_tira11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_tira11",6,0.06f);
		anim_para2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_para2",12,0.21f);
		anim_para3=AnimationCreator.getAnimationFromSingleTexture(getAtlas_2(),"anim_para3",2,0.25f);
		anim_mira=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_mira",2,0.18f);
		anim_mirota=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_mirota",23,0.09f);
		anim_casilla2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_casilla2",5,0.16f);
		anim_polvo=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_polvo",12,0.11f);
		anim_bala2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_bala2",2,0.29f);
		anim_bala1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_bala1",2,0.29f);
		anim_bala4=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_bala4",2,0.39f);
		anim_cargador=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_cargador",2,0.39f);
		anim_rifle=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_rifle",2,0.39f);
		anim_cerrojo=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_cerrojo",2,0.29f);
		anim_jamu13=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jamu13",24,0.09f);
		anim_jamu131=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jamu131",24,0.09f);
		anim_jamu12=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jamu12",19,0.09f);
		anim_jamu12iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jamu12iz",20,0.09f);
		anim_jamu6iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jamu6iz",20,0.09f);
		anim_jaba12=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jaba12",11,0.07f);
		anim_jaba13=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jaba13",9,0.07f);
		anim_jaba6iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jaba6iz",7,0.07f);
		// anim_jaba6 and anim_jaba5 come from atlas 1, while the two iz-suffixed calls beside them
		// come from atlas 3.
		anim_jaba6=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba6",7,0.07f);
		anim_jaba5iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jaba5iz",9,0.07f);
		anim_jaba5=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba5",9,0.07f);
		anim_jaba12iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jaba12iz",11,0.09f);
		anim_jaba11iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba11iz",13,0.06f);
		anim_jabafren=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jabafren",7,0.09f);
		anim_jabafren1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jabafren1",21,0.09f);
		anim_jabafren11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jabafren11",19,0.12f);
		anim_jamufren=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jamufren",20,0.11f);
		anim_jamufren1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jamufren1",20,0.11f);
		anim_jamu11iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jamu11iz",24,0.11f);
		anim_jamu111iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jamu111iz",24,0.11f);
		anim_jaba10iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba10iz",13,0.06f);
		anim_jaba101iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba101iz",20,0.07f);
		anim_jaba102iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba102iz",20,0.07f);
		anim_jaba103iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba103iz",8,0.08f);
		anim_jamu10iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jamu10iz",19,0.09f);
		anim_jamu6=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamu6",20,0.06f);
		anim_jamu61=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamu61",20,0.06f);
		anim_jamu62=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamu62",10,0.06f);
		anim_jamu5iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamu5iz",20,0.06f);
		anim_jamu51iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamu51iz",20,0.06f);
		anim_jamu52iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamu52iz",10,0.06f);
		anim_jaba10=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba10",14,0.06f);
		anim_jaba101=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba101",20,0.06f);
		anim_jaba102=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jaba102",20,0.06f);
		// anim_jaba103 comes from atlas 11, while anim_jaba10, anim_jaba101 and anim_jaba102 just
		// above come from atlas 1.
		anim_jaba103=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jaba103",11,0.06f);
		anim_jamu10=AnimationCreator.getAnimationFromSingleTexture(getAtlas_1(),"anim_jamu10",20,0.09f);
		// anim_jamu101 comes from atlas 4, while anim_jamu10 on the line above comes from atlas 1.
		anim_jamu101=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamu101",10,0.09f);
		anim_jamu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jamu",16,0.09f);
		anim_jamu11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jamu11",20,0.09f);
		anim_jabali=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jabali",8,0.06f);
		anim_jabaiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jabaiz",8,0.06f);
		anim_jamuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jamuiz",22,0.09f);
		anim_jamuiz101=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jamuiz101",10,0.19f);
		anim_jabagira=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jabagira",16,0.07f);
		anim_jaba11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba11",14,0.06f);
		anim_jaba9=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba9",8,0.06f);
		anim_jaba8=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba8",8,0.09f);
		anim_jaba9cu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba9cu",8,0.09f);
		anim_jaba91cu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba91cu",16,0.07f);
		anim_jaba92cu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba92cu",16,0.07f);
		anim_jaba93cu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba93cu",16,0.07f);
		anim_jabacu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jabacu",13,0.06f);
		anim_jamucu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jamucu",20,0.06f);
		anim_jaba13iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba13iz",10,0.06f);
		anim_jaba131iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba131iz",10,0.06f);
		// anim_jaba14iz comes from atlas 5, while the two calls just above it come from atlas 6.
		anim_jaba14iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba14iz",10,0.09f);		
		anim_jaba9cuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba9cuiz",8,0.09f);
		anim_jaba91cuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba91cuiz",16,0.07f);
		anim_jaba92cuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba92cuiz",16,0.07f);
		anim_jaba93cuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba93cuiz",16,0.07f);
		anim_jaba94cuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba94cuiz",12,0.06f);
		anim_jabagicude2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jabagicude2",8,0.09f);
		anim_jabagicuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jabagicuiz",8,0.09f);
		anim_jaba7iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba7iz",8,0.09f);
		anim_jaba8iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba8iz",8,0.06f);
		anim_jaba4iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba4iz",19,0.06f);
		anim_jaba41iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jaba41iz",19,0.06f);
		anim_jaba4freniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba4freniz",19,0.06f);
		anim_jaba42freniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba42freniz",36,0.05f);
		anim_jaba42=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba42",20,0.06f);
		anim_jaba43=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba43",20,0.06f);
		anim_jaba42iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba42iz",20,0.07f);
		// anim_jaba43iz comes from atlas 5 in the middle of a run of atlas 7 calls.
		anim_jaba43iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jaba43iz",9,0.06f);
		anim_jamufreniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jamufreniz",20,0.06f);
		anim_jamufren2iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jamufren2iz",20,0.06f);
		anim_jamufren1iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jamufren1iz",12,0.09f);
		anim_jamufren11iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jamufren11iz",8,0.11f);
		anim_jaba3freniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba3freniz",34,0.05f);
		anim_jaba3iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba3iz",20,0.06f);
		anim_jaba32iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba32iz",20,0.06f);
		anim_jaba33iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba33iz",10,0.08f);
		anim_jaba2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba2",8,0.06f);
		anim_jaba2iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jaba2iz",12,0.11f);
		anim_jaba21iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jaba21iz",8,0.06f);
		// anim_jamu2iz comes from atlas 5, while anim_jamu21iz on the next line comes from atlas
		// 4.
		anim_jamu2iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_5(),"anim_jamu2iz",20,0.06f);
		anim_jamu21iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamu21iz",10,0.06f);
		anim_jabacu2iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabacu2iz",8,0.06f);
		anim_jabacu21iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabacu21iz",13,0.08f);
		anim_jamucuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jamucuiz",24,0.09f);
		// anim_jamucuiz2 comes from atlas 3, while anim_jamucuiz on the line above comes from
		// atlas 4.
		anim_jamucuiz2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_3(),"anim_jamucuiz2",15,0.09f);
		anim_jabacuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabacuiz",13,0.06f);
		anim_jabagicuiz2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_6(),"anim_jabagicuiz2",8,0.06f);
		anim_jabagiraiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabagiraiz",17,0.07f);
		anim_jabato=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabato",20,0.12f);
		anim_jabato1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabato1",14,0.06f);
		anim_jabato11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabato11",7,0.06f);
		anim_jabalina=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabalina",13,0.06f);
		anim_jabalina1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabalina1",7,0.06f);
		anim_jabalina11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabalina11",7,0.06f);
		anim_jabalina2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabalina2",8,0.09f);
		anim_jabalina21=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabalina21",8,0.07f);
		anim_jabalina22=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabalina22",20,0.06f);
		// anim_jabato2 and anim_jabato21 come from atlas 7, while anim_jabato22 comes from atlas
		// 4.
		anim_jabato2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jabato2",12,0.08f);
		anim_jabato21=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jabato21",7,0.09f);
		anim_jabato22=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jabato22",19,0.06f);
		anim_jatomu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_jatomu",25,0.08f);
		anim_jatomu2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jatomu2",19,0.08f);
		anim_jabaimp=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jabaimp",16,0.09f);		
		anim_zorroiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_zorroiz",15,0.06f);	
		anim_zomuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_zomuiz",10,0.09f);
		anim_jamu3iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jamu3iz",16,0.09f);
		anim_jamu7=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jamu7",18,0.09f);
		anim_jaba7=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jaba7",14,0.07f);
		anim_jaba71=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jaba71",10,0.06f);
		anim_jaba15iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jaba15iz",14,0.06f);
		anim_jaba151iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jaba151iz",21,0.06f);
		// anim_jaba152iz comes from atlas 10, while anim_jaba15iz and anim_jaba151iz above it come
		// from atlas 8.
		anim_jaba152iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jaba152iz",14,0.07f);
		anim_jaba14=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jaba14",16,0.07f);
		anim_jaba14cu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jaba14cu",16,0.07f);
		anim_jaba14gi=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jaba14gi",16,0.07f);
		anim_jamucu2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jamucu2",16,0.06f);
		anim_jabacu2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_8(),"anim_jabacu2",14,0.06f);
		anim_jaba16iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba16iz",10,0.06f);
		anim_jaba161iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba161iz",20,0.06f);
		anim_jaba162iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba162iz",10,0.06f);
		anim_jaba17iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba17iz",10,0.06f);
		anim_jaba171iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba171iz",20,0.06f);
		anim_jaba172iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba172iz",10,0.06f);
		anim_jabalina23=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jabalina23",20,0.06f);
		anim_jaba15=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba15",19,0.06f);
		anim_jaba151=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba151",12,0.06f);
		anim_jaba152=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba152",19,0.06f);
		anim_jaba16=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba16",7,0.06f);
		anim_jaba17=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba17",13,0.06f);
		anim_jaba171=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba171",21,0.06f);
		anim_jaba172=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba172",21,0.06f);
		anim_jabafren2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jabafren2",10,0.06f);
		anim_jabafren20=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jabafren20",10,0.06f);
		anim_jabafren21=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jabafren21",22,0.06f);
		anim_jabafren22=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jabafren22",10,0.06f);
		anim_jabafren23=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jabafren23",6,0.06f);
		anim_jabafren24=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jabafren24",17,0.06f);
		anim_jabafren25=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jabafren25",9,0.06f);
		anim_jamufren2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jamufren2",20,0.06f);
		anim_jamu5=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jamu5",22,0.05f);
		anim_jaba18iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jaba18iz",16,0.06f);
		anim_jaba181iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jaba181iz",14,0.06f);
		anim_jaba182iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jaba182iz",11,0.06f);
		anim_jaba183iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jaba183iz",11,0.06f);
		anim_zorro=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_zorro",17,0.06f);	
		anim_zomu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_zomu",10,0.06f);
		anim_jaba5freniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jaba5freniz",15,0.05f);
		anim_jaba51freniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jaba51freniz",31,0.06f);
		anim_jaba52freniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jaba52freniz",10,0.06f);
		// anim_jaba104iz comes from atlas 9, while the other anim_jaba10 calls ending in iz come
		// from atlas 1.
		anim_jaba104iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_jaba104iz",11,0.06f);
		anim_jabalinaiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jabalinaiz",12,0.12f);
		anim_jabalinaiz11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jabalinaiz11",8,0.06f);
		anim_jabalinaiz12=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jabalinaiz12",20,0.06f);
		anim_jabalinaiz2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jabalinaiz2",8,0.12f);
		anim_jabalinaiz21=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jabalinaiz21",7,0.06f);
		anim_jabalinaiz22=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jabalinaiz22",7,0.06f);
		anim_jabatoiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabatoiz",12,0.06f);
		anim_jabatoiz11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabatoiz11",7,0.06f);
		anim_jabatoiz12=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabatoiz12",19,0.06f);
		anim_jatomuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jatomuiz",25,0.06f);
		anim_jaba19iz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jaba19iz",20,0.06f);
		// anim_jabafren3 comes from atlas 11, while anim_jabafren31 and anim_jabafren32 come from
		// atlas 10.
		anim_jabafren3=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_jabafren3",15,0.05f);
		anim_jabafren31=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabafren31",20,0.06f);
		anim_jabafren32=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabafren32",10,0.06f);
		anim_jabafren4=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabafren4",16,0.05f);
		// anim_jaba44 comes from atlas 7, the same atlas as anim_jaba42 and anim_jaba43, even
		// though it sits among atlas 10 calls here.
		anim_jaba44=AnimationCreator.getAnimationFromSingleTexture(getAtlas_7(),"anim_jaba44",7,0.07f);
		anim_jabafren5=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabafren5",10,0.06f);
		anim_jabafren51=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabafren51",26,0.05f);
		anim_jabafren52=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabafren52",8,0.06f);
		anim_jabafren53=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jabafren53",8,0.06f);
		anim_jaba173=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jaba173",12,0.06f);
		anim_jaba6freniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jaba6freniz",8,0.08f);
		anim_jaba61freniz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jaba61freniz",22,0.06f);
		anim_jaba18=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jaba18",10,0.06f);
		anim_jaba181=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jaba181",20,0.06f);
		anim_jaba19=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_jaba19",10,0.06f);
		// anim_casver passes the int 1 with 0.3f, the only call with int 1 outside the level group
		// that follows.
		anim_casver=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_casver",1,0.3f);
		// The level group spreads over several atlases: anim_niveles and anim_n1 to anim_n3 come
		// from atlas 9, anim_n4 to anim_n7 from 10, anim_n8 to anim_n12 from 11, and anim_n13 to
		// anim_n19 from 12.
		anim_niveles=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_niveles",1,0.01f);
		anim_n1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_n1",1,0.01f);
		anim_n2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_n2",1,0.01f);
		anim_n3=AnimationCreator.getAnimationFromSingleTexture(getAtlas_9(),"anim_n3",1,0.01f);
		anim_n4=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_n4",1,0.01f);
		anim_n5=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_n5",1,0.01f);
		anim_n6=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_n6",1,0.01f);
		anim_n7=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_n7",1,0.01f);
		anim_n8=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_n8",1,0.01f);
		anim_n9=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_n9",1,0.01f);
		anim_n10=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_n10",1,0.01f);
		anim_n11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_n11",1,0.01f);
		anim_n12=AnimationCreator.getAnimationFromSingleTexture(getAtlas_11(),"anim_n12",1,0.01f);
		anim_n13=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_n13",1,0.01f);
		anim_n14=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_n14",1,0.01f);
		anim_n15=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_n15",1,0.01f);
		anim_n16=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_n16",1,0.01f);
		anim_n17=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_n17",1,0.01f);
		anim_n18=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_n18",1,0.01f);
		anim_n19=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_n19",1,0.01f);
		// anim_n20 is the only member of the level group taken from atlas 4.
		anim_n20=AnimationCreator.getAnimationFromSingleTexture(getAtlas_4(),"anim_n20",1,0.01f);
		anim_guaba=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba",7,0.08f);
		anim_guaba1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba1",18,0.06f);
		anim_guaba11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba11",18,0.06f);
		anim_guabacu=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabacu",28,0.06f);
		anim_guaba12=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba12",24,0.06f);
		anim_guaba13=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba13",24,0.06f);
		anim_guaba2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba2",9,0.09f);
		anim_guaba20=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba20",10,0.09f);
		anim_guaba21=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba21",20,0.09f);
		anim_guaba22=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba22",21,0.09f);
		anim_guaba23=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba23",21,0.09f);
		anim_guaba3=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba3",8,0.09f);
		anim_guaba30=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba30",22,0.06f);
		anim_guaba31=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba31",22,0.06f);
		// anim_guaba32 comes from atlas 10, while the anim_guaba3 calls around it come from atlas
		// 12.
		anim_guaba32=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_guaba32",11,0.07f);
		anim_guaba4=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba4",8,0.09f);
		anim_guaba40=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba40",20,0.06f);
		anim_guaba41=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba41",20,0.06f);
		anim_guabacu4=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabacu4",31,0.05f);
		anim_guaba42=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba42",25,0.06f);
		anim_guaba43=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba43",9,0.07f);
		anim_guaba5=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guaba5",15,0.09f);
		anim_guabaiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz",7,0.08f);
		anim_guabaiz1=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz1",18,0.06f);
		anim_guabaiz11=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz11",18,0.06f);
		anim_guabacuiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabacuiz",28,0.06f);
		anim_guabaiz12=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz12",24,0.06f);
		anim_guabaiz13=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz13",24,0.06f);
		anim_guabaiz2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz2",10,0.08f);
		anim_guabaiz20=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz20",20,0.06f);
		anim_guabaiz21=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz21",20,0.06f);
		// anim_guabacuiz2, anim_guabaiz22 and anim_guabaiz23 come from atlas 10 in the middle of
		// atlas 12 calls.
		anim_guabacuiz2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_guabacuiz2",31,0.05f);
		anim_guabaiz22=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_guabaiz22",22,0.06f);
		anim_guabaiz23=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_guabaiz23",11,0.06f);
		anim_guabaiz3=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz3",9,0.08f);
		anim_guabaiz30=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz30",21,0.06f);
		anim_guabaiz31=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz31",21,0.06f);
		anim_guabacugiiz=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabacugiiz",18,0.06f);
		anim_guabacugiiz2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabacugiiz2",20,0.06f);
		anim_guabacugi=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabacugi",18,0.05f);
		anim_guabacugi2=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabacugi2",21,0.06f);
		anim_guabaiz42=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz42",24,0.06f);
		anim_guabaiz43=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz43",7,0.09f);
		anim_guabaiz5=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz5",13,0.09f);
		anim_guabaiz51=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz51",10,0.09f);
		anim_guabaiz4=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz4",9,0.08f);
		anim_guabaiz40=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz40",21,0.06f);
		anim_guabaiz41=AnimationCreator.getAnimationFromSingleTexture(getAtlas_12(),"anim_guabaiz41",21,0.06f);
		// From here the guaba families numbered 6 and higher come from atlas 13, apart from
		// anim_guaba7, anim_guaba70 and anim_guaba71, which come from atlas 10.
		anim_guaba6=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guaba6",22,0.06f);
		anim_guaba60=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guaba60",8,0.06f);
		anim_guaba7=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_guaba7",7,0.09f);
		anim_guaba70=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_guaba70",22,0.06f);
		anim_guaba71=AnimationCreator.getAnimationFromSingleTexture(getAtlas_10(),"anim_guaba71",22,0.06f);
		anim_guabaiz6=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz6",11,0.07f);
		anim_guabaiz60=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz60",22,0.06f);
		anim_guabaiz61=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz61",22,0.06f);
		anim_guabaiz7=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz7",11,0.08f);
		anim_guabaiz7b=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz7b",22,0.07f);
		anim_guabaiz70=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz70",22,0.07f);
		anim_guabaiz71=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz71",11,0.07f);
		anim_guabaiz8=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz8",8,0.09f);
		anim_guabaiz80=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz80",22,0.06f);
		anim_guabaiz81=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz81",22,0.06f);
		anim_guabaiz82=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz82",16,0.08f);
		anim_guabaiz9=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz9",11,0.06f);
		anim_guabaiz90=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz90",23,0.06f);
		anim_guabaiz91=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz91",23,0.06f);
		anim_guabaiz92=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz92",23,0.06f);
		anim_guabaiz93=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz93",8,0.09f);
		anim_guabaiz10=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz10",7,0.09f);
		anim_guabaiz101=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz101",23,0.06f);
		anim_guabaiz102=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz102",23,0.06f);
		// Last call of the method. Atlas 13 is already cached in a loadAll pass, because
		// loadImages loaded it, so no file is read here.
		anim_guabaiz103=AnimationCreator.getAnimationFromSingleTexture(getAtlas_13(),"anim_guabaiz103",16,0.08f);
	}
	
}
