package com.ralmeria.batidajabali2.niveles;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.batidajabali2.assets.Assets;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.ralmeria.batidajabali2.mtx.AbstractScreen;
import com.ralmeria.batidajabali2.mtx.AppSettings;
import com.ralmeria.batidajabali2.mtx.EmptyAbstractActor;
import com.ralmeria.batidajabali2.mtx.IScreen;
import com.ralmeria.batidajabali2.mtx.Text;
import com.ralmeria.batidajabali2.mtx.marcadores.BalasActor;
import com.ralmeria.batidajabali2.mtx.marcadores.FaseActor;
import com.ralmeria.batidajabali2.mtx.marcadores.MarcadorActor;
import com.ralmeria.batidajabali2.mtx.marcadores.Tren;

/**
 * Screen for level six. Scenery and actors are built in setUpActors, and a timed sequence on the
 * shooter later brings in the sight and zones. Each frame draws and then runs the collision check.
 */
public class Nivel_6 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Actors declared here that setUpActors never adds to the stage are only built and positioned
     * there. They do not draw until other code adds them.
     */
    Tren tirador, jaba, jaba1, jaba2, jaba3, bala, jaba1iz, jaba2iz, jaba3iz, jabaiz, jaba4, jaba5, jaba6, jaba7, jabato, jabato2, mirota,
            jaba4iz, jaba5iz, jaba6iz, jaba7iz, jabafren, jabafren2, jabafreniz, jabafreniz2, jabacu, jabacu2, jabacuiz, zorroiz, zorro, jabaimp;
    EmptyAbstractActor run, run2, run3, tapa, foniz, fonde, arb3iz, arb2iz, arb2de, arb1iz, arb1de, arb1cen,
            arb011, arb012, arb013, arb014, arb015, arb016, arb017, arb021, arb022, arb023, arb024, arb025,
            arb026, arb027, arb031, arb032, arb033, arb034, arb035, arb036, arb061, arb062, arb063, matapa,
            zomu, zomuiz, zona10, zona9, zona8, zona7, zona6, zona5, zona4, zona3, zona2, zona1, zona0, pantalla, polvo,
            jamu, jamu1, jamu2, jamu3, jamu4, jamu5, jamu6, jamu7, jamuiz, jamu1iz, jamu2iz, jamu3iz, jamu4iz, jamu5iz, jamu6iz, jamu7iz,
            jatomu, jatomu2, publi, jamufren, jamufren2, jamufreniz, jamufreniz2, jamucu, jamucu2, jamucuiz, bala1, cerrojo, arma;

    Sound carga4;
    private BalasActor balas;
    private FaseActor fase;
    private MarcadorActor marcador;
    Tren mira;
    private Text text;

    @Override
    public void render(float delta) {

        // The base class render runs first, so checkCollision sees actor positions already updated
        // for this frame.
        super.render(delta);
        checkCollision();

    }

    /**
     * Builds the scene. Stage add order is draw order in scene2d, so each actor added later draws
     * over earlier ones. The layers run from background, through trees and black blocks, to text
     * and score, the shooter, its cover and the bottom strip. Reordering the addActor calls
     * changes what hides what.
     */
    private void setUpActors() {

        // pantalla de inicio
        pantalla = new EmptyAbstractActor(35f,35f,false);

        // These 35 by 35 actors are created but not added to the stage here. They only hold a
        // non-null object until something replaces or adds them.
        polvo = new EmptyAbstractActor(35f,35f,false);
        run = new EmptyAbstractActor(35f,35f,false);
        run2 = new EmptyAbstractActor(35f,35f,false);
        run3 = new EmptyAbstractActor(35f,35f,false);
        jatomu = new EmptyAbstractActor(35f,35f,false);
        jatomu2 = new EmptyAbstractActor(35f,35f,false);
        jamu = new EmptyAbstractActor(35f,35f,false);
        jamu1 = new EmptyAbstractActor(35f,35f,false);
        jamu2 = new EmptyAbstractActor(35f,35f,false);
        jamu3 = new EmptyAbstractActor(35f,35f,false);
        jamu4 = new EmptyAbstractActor(35f,35f,false);
        jamu5 = new EmptyAbstractActor(35f,35f,false);
        jamu6 = new EmptyAbstractActor(35f,35f,false);
        jamu7 = new EmptyAbstractActor(35f,35f,false);
        jamuiz = new EmptyAbstractActor(35f,35f,false);
        jamu1iz = new EmptyAbstractActor(35f,35f,false);
        jamu2iz = new EmptyAbstractActor(35f,35f,false);
        jamu3iz = new EmptyAbstractActor(35f,35f,false);
        jamu4iz = new EmptyAbstractActor(35f,35f,false);
        jamu5iz = new EmptyAbstractActor(35f,35f,false);
        jamu6iz = new EmptyAbstractActor(35f,35f,false);
        jamu7iz = new EmptyAbstractActor(35f,35f,false);
        jamufren = new EmptyAbstractActor(35f,35f,false);
        jamufren2 = new EmptyAbstractActor(35f,35f,false);
        jamufreniz = new EmptyAbstractActor(35f,35f,false);
        jamufreniz2 = new EmptyAbstractActor(35f,35f,false);
        jamucu = new EmptyAbstractActor(35f,35f,false);
        jamucu2 = new EmptyAbstractActor(35f,35f,false);
        jamucuiz = new EmptyAbstractActor(35f,35f,false);
        
        //zomu
        zomuiz = new EmptyAbstractActor(35f,35f,false);
        zomu = new EmptyAbstractActor(35f,35f,false);

        publi = new EmptyAbstractActor(35f,35f,false);

        // Bullet placeholder with zero size. Its scaled position is thousands of units from the
        // few hundred used for the scenery, so it sits out of view.
        bala = new Tren (0f,0f,false);
        bala.setPosition(-7370F * AppSettings.getWorldPositionXRatio(), 9790F * AppSettings.getWorldPositionYRatio());

        // First sight object, zero size and far off-screen. The timed callback replaces it with
        // the visible sight, so code that reads this field in the first six seconds gets this
        // placeholder.
        mira  = new Tren(0f,0f,false);
        mira.setPosition(57300F * AppSettings.getWorldPositionXRatio(), -15300F * AppSettings.getWorldPositionYRatio());

        mirota  = new Tren(0f,0f,false);
        mirota.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5300F * AppSettings.getWorldPositionYRatio());

        //jaba
        jabaimp = new Tren(0f,0f,false);
        // Every boar and fox below starts at the same far-away point with zero size. Only this
        // method creates them, and none is added to the stage here.
        jabaimp.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba4 = new Tren(0f,0f,false);
        jaba4.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba5 = new Tren(0f,0f,false);
        jaba5.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba6 = new Tren(0f,0f,false);
        jaba6.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba7 = new Tren(0f,0f,false);
        jaba7.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jabato = new Tren(0f,0f,false);
        jabato.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jabato2 = new Tren(0f,0f,false);
        jabato2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba = new Tren(0f,0f,false);
        jaba.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba1 = new Tren(0f,0f,false);
        jaba1.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba2 = new Tren(0f,0f,false);
        jaba2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba3 = new Tren(0f,0f,false);
        jaba3.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        //jabaiz
        jabaiz = new Tren(0f,0f,false);
        jabaiz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba1iz = new Tren(0f,0f,false);
        jaba1iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba2iz = new Tren(0f,0f,false);
        jaba2iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba3iz = new Tren(0f,0f,false);
        jaba3iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba4iz = new Tren(0f,0f,false);
        jaba4iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba5iz = new Tren(0f,0f,false);
        jaba5iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba6iz = new Tren(0f,0f,false);
        jaba6iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jaba7iz = new Tren(0f,0f,false);
        jaba7iz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        //frente de fil
        jabafren = new Tren(0f,0f,false);
        jabafren.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        jabafren2 = new Tren(0f,0f,false);
        jabafren2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        jabafreniz = new Tren(0f,0f,false);
        jabafreniz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        jabafreniz2 = new Tren(0f,0f,false);
        jabafreniz2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        //caga
        jabacu = new Tren(0f,0f,false);
        jabacu.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jabacu2 = new Tren(0f,0f,false);
        jabacu2.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        jabacuiz = new Tren(0f,0f,false);
        jabacuiz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());

        //Zorros
        zorroiz = new Tren(0f,0f,false);
        zorroiz.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());
        zorro = new Tren(0f,0f,false);
        zorro.setPosition(5300F * AppSettings.getWorldPositionXRatio(), 5500F * AppSettings.getWorldPositionYRatio());


        fonde = new EmptyAbstractActor(350f,140f,true);
        fonde.setTextureRegion(Assets.img_fon6de, true);
        // x is 0 with no ratio, so the background stays flush with the left edge on any screen. y
        // centres the image on 401 scaled units.
        fonde.setPosition(0f, 401F * AppSettings.getWorldPositionYRatio() - fonde.getHeight() / 2f);
        getStage().addActor(fonde);

        foniz = new EmptyAbstractActor(560f,202f,true);
        foniz.setTextureRegion(Assets.img_fon6iz, true);
        // Every placement subtracts half the actor's size, so the scaled coordinate is the actor's
        // centre, not its corner. For example, a 560-wide actor at x 678 with ratio 1 has its left
        // edge at 678 - 280 = 398.
        foniz.setPosition(678F * AppSettings.getWorldPositionXRatio() - foniz.getWidth()/2f,451F * AppSettings.getWorldPositionYRatio() - foniz.getHeight() / 2f);
        getStage().addActor(foniz);

        arb3iz = new EmptyAbstractActor(490f,160f,true);
        arb3iz.setTextureRegion(Assets.img_arb63iz, true);
        arb3iz.setPosition(714F * AppSettings.getWorldPositionXRatio() - arb3iz.getWidth() / 2f, 422F * AppSettings.getWorldPositionYRatio() - arb3iz.getHeight() / 2f);
        getStage().addActor(arb3iz);

        arb2iz = new EmptyAbstractActor(370f,171f,true);
        arb2iz.setTextureRegion(Assets.img_arb62iz, true);
        arb2iz.setPosition(740F * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth()/2f,396F * AppSettings.getWorldPositionYRatio() - arb2iz.getHeight() / 2f);
        getStage().addActor(arb2iz);

        arb2de = new EmptyAbstractActor(90f,150f,true);
        arb2de.setTextureRegion(Assets.img_arb62de, true);
        arb2de.setPosition(270F * AppSettings.getWorldPositionXRatio() - arb2de.getWidth() / 2f, 320F * AppSettings.getWorldPositionYRatio() - arb2de.getHeight() / 2f);
        getStage().addActor(arb2de);

        arb1iz = new EmptyAbstractActor(350f,320f,true);
        arb1iz.setTextureRegion(Assets.img_arb61iz, true);
        // The x offset here uses the width of arb2iz (370), not this actor's own width (350). With
        // ratio 1 the left edge lands at 795 - 185 = 610.
        arb1iz.setPosition(795F * AppSettings.getWorldPositionXRatio() - arb2iz.getWidth() / 2f, 395F * AppSettings.getWorldPositionYRatio() - arb1iz.getHeight() / 2f);
        getStage().addActor(arb1iz);

        arb1de = new EmptyAbstractActor(260f,297f,true);
        arb1de.setTextureRegion(Assets.img_arb61de, true);
        // Pinned to x 0 like the background, so it stays on the left edge at any ratio.
        arb1de.setPosition(0F, 278F * AppSettings.getWorldPositionYRatio() - arb1de.getHeight() / 2f);
        getStage().addActor(arb1de);

        arb1cen = new EmptyAbstractActor(200f,85f,true);
        arb1cen.setTextureRegion(Assets.img_arb61cen, true);
        arb1cen.setPosition(577F * AppSettings.getWorldPositionXRatio() - arb1cen.getWidth() / 2f, 272F * AppSettings.getWorldPositionYRatio() - arb1cen.getHeight() / 2f);
        getStage().addActor(arb1cen);

        //1-01-
        arb011 = new EmptyAbstractActor(39f,290f,true);
        arb011.setTextureRegion(Assets.img_negro, false);
        arb011.setPosition(60F * AppSettings.getWorldPositionXRatio() - arb011.getWidth() / 2f, 220F * AppSettings.getWorldPositionYRatio() - arb011.getHeight() / 2f);
        getStage().addActor(arb011);
        //1-02-
        arb012 = new EmptyAbstractActor(134f,290f,true);
        arb012.setTextureRegion(Assets.img_negro, false);
        arb012.setPosition(178F * AppSettings.getWorldPositionXRatio() - arb012.getWidth() / 2f, 230F * AppSettings.getWorldPositionYRatio() - arb012.getHeight() / 2f);
        getStage().addActor(arb012);
        //1-03-
        arb013 = new EmptyAbstractActor(26f,70f,true);
        arb013.setTextureRegion(Assets.img_negro, false);
        arb013.setPosition(563F * AppSettings.getWorldPositionXRatio() - arb013.getWidth() / 2f, 254F * AppSettings.getWorldPositionYRatio() - arb013.getHeight() / 2f);
        getStage().addActor(arb013);
        //1-04-
        arb014 = new EmptyAbstractActor(22f,70f,true);
        arb014.setTextureRegion(Assets.img_negro, false);
        arb014.setPosition(602F * AppSettings.getWorldPositionXRatio() - arb014.getWidth() / 2f, 265F * AppSettings.getWorldPositionYRatio() - arb014.getHeight() / 2f);
        getStage().addActor(arb014);
        //1-05-
        arb015 = new EmptyAbstractActor(25f,100f,true);
        arb015.setTextureRegion(Assets.img_negro, false);
        arb015.setPosition(740F * AppSettings.getWorldPositionXRatio() - arb015.getWidth() / 2f, 300F * AppSettings.getWorldPositionYRatio() - arb015.getHeight() / 2f);
        getStage().addActor(arb015);
        //1-06-
        arb016 = new EmptyAbstractActor(60f,150f,true);
        arb016.setTextureRegion(Assets.img_negro, false);
        arb016.setPosition(826F * AppSettings.getWorldPositionXRatio() - arb016.getWidth() / 2f, 320F * AppSettings.getWorldPositionYRatio() - arb016.getHeight() / 2f);
        getStage().addActor(arb016);
        //1-07-
        arb017 = new EmptyAbstractActor(280f,50f,true);
        arb017.setTextureRegion(Assets.img_negro, false);
        arb017.setPosition(822F * AppSettings.getWorldPositionXRatio() - arb017.getWidth() / 2f, 244F * AppSettings.getWorldPositionYRatio() - arb017.getHeight() / 2f);
        getStage().addActor(arb017);
        //2-01-
        arb021 = new EmptyAbstractActor(90f,200f,true);
        arb021.setTextureRegion(Assets.img_negro, false);
        arb021.setPosition(263F * AppSettings.getWorldPositionXRatio() - arb021.getWidth() / 2f, 350F * AppSettings.getWorldPositionYRatio() - arb021.getHeight() / 2f);
        getStage().addActor(arb021);
        //2-02-
        arb022 = new EmptyAbstractActor(17f,100f,true);
        arb022.setTextureRegion(Assets.img_negro, false);
        arb022.setPosition(595F * AppSettings.getWorldPositionXRatio() - arb022.getWidth() / 2f, 340F * AppSettings.getWorldPositionYRatio() - arb022.getHeight() / 2f);
        getStage().addActor(arb022);
        //2-03-
        arb023 = new EmptyAbstractActor(25f,120f,true);
        arb023.setTextureRegion(Assets.img_negro, false);
        arb023.setPosition(640F * AppSettings.getWorldPositionXRatio() - arb023.getWidth() / 2f, 380F * AppSettings.getWorldPositionYRatio() - arb023.getHeight() / 2f);
        getStage().addActor(arb023);
        //2-04-
        arb024 = new EmptyAbstractActor(16f,120f,true);
        arb024.setTextureRegion(Assets.img_negro, false);
        arb024.setPosition(685F * AppSettings.getWorldPositionXRatio() - arb024.getWidth() / 2f, 380F * AppSettings.getWorldPositionYRatio() - arb024.getHeight() / 2f);
        getStage().addActor(arb024);
        //2-05-
        arb025 = new EmptyAbstractActor(25f,100f,true);
        arb025.setTextureRegion(Assets.img_negro, false);
        arb025.setPosition(728F * AppSettings.getWorldPositionXRatio() - arb025.getWidth() / 2f, 390F * AppSettings.getWorldPositionYRatio() - arb025.getHeight() / 2f);
        getStage().addActor(arb025);
        //2-06-
        arb026 = new EmptyAbstractActor(95f,130f,true);
        arb026.setTextureRegion(Assets.img_negro, false);
        arb026.setPosition(815F * AppSettings.getWorldPositionXRatio() - arb026.getWidth() / 2f, 430F * AppSettings.getWorldPositionYRatio() - arb026.getHeight() / 2f);
        getStage().addActor(arb026);
        //2-07-
        arb027 = new EmptyAbstractActor(15f,130f,true);
        arb027.setTextureRegion(Assets.img_negro, false);
        arb027.setPosition(898F * AppSettings.getWorldPositionXRatio() - arb027.getWidth() / 2f, 440F * AppSettings.getWorldPositionYRatio() - arb027.getHeight() / 2f);
        getStage().addActor(arb027);
        //3-01-
        arb031 = new EmptyAbstractActor(22f,70f,true);
        arb031.setTextureRegion(Assets.img_negro, false);
        arb031.setPosition(517F * AppSettings.getWorldPositionXRatio() - arb031.getWidth() / 2f, 380F * AppSettings.getWorldPositionYRatio() - arb031.getHeight() / 2f);
        getStage().addActor(arb031);
        //3-02-
        arb032 = new EmptyAbstractActor(15f,80f,true);
        arb032.setTextureRegion(Assets.img_negro, false);
        arb032.setPosition(584F * AppSettings.getWorldPositionXRatio() - arb032.getWidth() / 2f, 394F * AppSettings.getWorldPositionYRatio() - arb032.getHeight() / 2f);
        getStage().addActor(arb032);
        //3-03-
        arb033 = new EmptyAbstractActor(20f,90f,true);
        arb033.setTextureRegion(Assets.img_negro, false);
        arb033.setPosition(645F * AppSettings.getWorldPositionXRatio() - arb033.getWidth() / 2f, 410F * AppSettings.getWorldPositionYRatio() - arb033.getHeight() / 2f);
        getStage().addActor(arb033);
        //3-04-
        arb034 = new EmptyAbstractActor(150f,120f,true);
        arb034.setTextureRegion(Assets.img_negro, false);
        arb034.setPosition(830F * AppSettings.getWorldPositionXRatio() - arb034.getWidth() / 2f, 440F * AppSettings.getWorldPositionYRatio() - arb034.getHeight() / 2f);
        getStage().addActor(arb034);
        //3-05-
        arb035 = new EmptyAbstractActor(40f,120f,true);
        arb035.setTextureRegion(Assets.img_negro, false);
        arb035.setPosition(948F * AppSettings.getWorldPositionXRatio() - arb035.getWidth() / 2f, 460F * AppSettings.getWorldPositionYRatio() - arb035.getHeight() / 2f);
        getStage().addActor(arb035);
        //3-06-
        arb036 = new EmptyAbstractActor(30f,70f,true);
        arb036.setTextureRegion(Assets.img_negro, false);
        arb036.setPosition(720F * AppSettings.getWorldPositionXRatio() - arb036.getWidth() / 2f, 425F * AppSettings.getWorldPositionYRatio() - arb036.getHeight() / 2f);
        getStage().addActor(arb036);
        //arboles paradas
        arb061 = new EmptyAbstractActor(322f,195f,true);
        arb061.setTextureRegion(Assets.img_negro, false);
        // Also pinned at x 0, unscaled, to cover the left edge.
        arb061.setPosition(0F, 435F * AppSettings.getWorldPositionYRatio() - arb061.getHeight() / 2f);
        getStage().addActor(arb061);

        arb062 = new EmptyAbstractActor(30f,120f,true);
        arb062.setTextureRegion(Assets.img_negro, false);
        arb062.setPosition(422F * AppSettings.getWorldPositionXRatio() - arb062.getWidth() / 2f, 415F * AppSettings.getWorldPositionYRatio() - arb062.getHeight() / 2f);
        getStage().addActor(arb062);

        arb063 = new EmptyAbstractActor(483f,170f,true);
        arb063.setTextureRegion(Assets.img_negro, false);
        arb063.setPosition(720F * AppSettings.getWorldPositionXRatio() - arb063.getWidth() / 2f, 456F * AppSettings.getWorldPositionYRatio() - arb063.getHeight() / 2f);
        getStage().addActor(arb063);

        // Added after the scenery so the text and score draw over the trees and blocks.
        getStage().addActor(text);
        getStage().addActor(marcador);

        tirador = new Tren (145f,218f,true);
        // Centred on x 450 and y 125. With ratio 1 its 145 by 218 box spans x 377.5 to 522.5 and y
        // 16 to 234.
        tirador.setPosition(450F * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2f, 125F * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2f);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Timeline, counted from the stage's first act with the shooter on it. At 2.9 s the
        // loading sound plays and the text is removed. At 6.0 s (2.9 + 3.1) the shot count and
        // phase are set, the sight and zones appear, and the test actor starts moving.
        tirador.addAction(Actions.sequence(Actions.delay(2.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga4.play();
                text.remove();
                // Plays the first loading animation once and then goes on to the second. The final
                // false is passed on unchanged.
                tirador.setAnimationMomentary(Assets.anim_cargab1, true, Assets.anim_cargab2, true, false);
                // The outer sequence has ended by now, so the next step is a fresh sequence on the
                // same shooter. The 3.1 s delay runs from this point, not from when the screen was
                // set up.
                tirador.addAction(Actions.sequence(Actions.delay(3.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        //todo revisar...
                        balas.balas = 4L;
                        fase.fase = 1L;
                        // Removing the score frees its place in the draw order. The sight and
                        // zones added next draw above everything added in setUpActors.
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargab3, true, Assets.anim_para2, true, false);
                        //MIRA
                        mira  = new Tren(45f,45f,true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475F * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 225F * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                        // ZONAS
                        getStage().addActor(zona0);
                        getStage().addActor(zona1);
                        getStage().addActor(zona2);
                        getStage().addActor(zona3);
                        getStage().addActor(zona4);
                        getStage().addActor(zona5);
                        getStage().addActor(zona6);
                        getStage().addActor(zona7);
                        getStage().addActor(zona8);
                        getStage().addActor(zona9);
                        getStage().addActor(zona10);
                        //prueba
                        run = new EmptyAbstractActor(10f,10f,true);
                        run.setTextureRegion(Assets.img_negro, false);
                        run.setPosition(-200F * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2f, 0F);
                        run.addAction(Actions.moveTo(300F * AppSettings.getWorldPositionXRatio() - run.getWidth() / 2f, 300F * AppSettings.getWorldPositionYRatio() - run.getHeight() / 2f, 1.5f));
                        getStage().addActor(run);
                    }
                })));

            }
        })));
        // The shooter is added only after its action is attached. Actions run once the stage acts,
        // so adding it earlier changes no timing.
        getStage().addActor(tirador);

        // Added after the shooter so it covers the shooter's lower part. At ratio 1 it spans y
        // -7.5 to 167.5, against the shooter's 16 to 234, and both share centre x 450.
        matapa = new EmptyAbstractActor(220f,175f,true);
        matapa.setTextureRegion(Assets.img_arb51cen3, true);
        matapa.setPosition(450F * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2f, 80F * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2f);
        getStage().addActor(matapa);

        // A 1300 by 45 strip at the origin. It is the last actor added in this method, so it draws
        // over the bottom 45 units of everything added before it here.
        tapa = new EmptyAbstractActor(1300f,45f,true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0F, 0F);
        getStage().addActor(tapa);

        // armas
        arma = new EmptyAbstractActor(105f,130f,true);
        arma.setAnimation(Assets.anim_rifle, true, true);
        arma.setPosition(775F * AppSettings.getWorldPositionXRatio() - arma.getWidth() / 2f, 130F * AppSettings.getWorldPositionYRatio() - arma.getHeight() / 2f);

        cerrojo = new EmptyAbstractActor(105f,130f,true);
        cerrojo.setAnimation(Assets.anim_cerrojo, true, true);
        cerrojo.setPosition(670F * AppSettings.getWorldPositionXRatio() - cerrojo.getWidth() / 2f, 130F * AppSettings.getWorldPositionYRatio() - cerrojo.getHeight() / 2f);

        bala1 = new EmptyAbstractActor(102f,127f,true);
        bala1.setAnimation(Assets.anim_bala1, true, true);
        bala1.setPosition(550F * AppSettings.getWorldPositionXRatio() - bala1.getWidth() / 2f, 135F * AppSettings.getWorldPositionYRatio() - bala1.getHeight() / 2f);

    }

}
