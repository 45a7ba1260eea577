package com.AlriVo;

import java.util.Random;

public class GeneraGlobos
{

	public MainGamePanel MMGP;
	public float SpreadX,SpreadY;
	public int NumeroAleatorio,NumeroEscogido,NumeroImagen;
	public GeneraGlobos(MainGamePanel tempMP)
	{
		MMGP = tempMP;
	}
	
	/**
	 * Each call spawns with chance Frecuencia/60. A value of 0 or less never spawns, and 60 or
	 * more always does.
	 */
	public void GeneraGlobosLista(int Frecuencia)
	{
		// Determinamos la probabilidad de que se cree una nueva imagen
		Random generator = new Random( );
        NumeroAleatorio = generator.nextInt(60) + 1;
		if(NumeroAleatorio > Frecuencia)
		return; 
		
		int encontrado = 0;
		int escogido = 0;
		
		// With a null list nothing is spawned.
		if(MMGP.ListaGlobos != null)
		{
			// Buscamos si hay alguna imagen disponible en la lista para pintar
			for(int x=0;x<MMGP.ListaGlobos.size();x++)
			{
				// A slot is reused only when it is both hidden and has no rect; otherwise a new
				// balloon is appended.
				if(!MMGP.ListaGlobos.get(x).Visualizado && (MMGP.ListaGlobos.get(x).Recta == null))
				{
					encontrado = 1;
					escogido = x;
                    break;
            	}
			}
			
			// No se encontro ninguno en la lista asi que creamos uno nuevo
			if(encontrado == 0)
			{
				MMGP.ListaGlobos.add(new Globo());
				
				// El numero escogido va a ser el ultimo en el array
				escogido = MMGP.ListaGlobos.size() - 1;
			}
			
			// Seleccionamos exactamente que imagen vamos a tener en el movil

	        Random generator2 = new Random( );
	        // The image number is 1 to 5.
			MMGP.ListaGlobos.get(escogido).NumImagen = generator2.nextInt(5) + 1;

            MMGP.ListaGlobos.get(escogido).NivelExplotado = 0;  // Empezamos "enterititos"
		
	        MMGP.ListaGlobos.get(escogido).Imagen = MMGP.getBitmapGlobo(MMGP.ListaGlobos.get(escogido).NumImagen);
		
        	Random generator3 = new Random( );              
        	// Para obtener el tamaño del globo
        	if(MMGP.widthScreen > MMGP.heightScreen)
        	{
        		// The size is 3% of the width in landscape and 5% in portrait.
        		MMGP.ListaGlobos.get(escogido).Tamano = (int) (MMGP.widthScreen * 0.03);  	 
        	}
        	else
        	{
        		MMGP.ListaGlobos.get(escogido).Tamano = (int) (MMGP.widthScreen * 0.05);   
        	}
        	
			// Y ahora comenzamos a dar parametros de su posicion
			// Posicion X de la imagen
            MMGP.ListaGlobos.get(escogido).X = generator3.nextInt(MMGP.widthScreen - MMGP.ListaGlobos.get(escogido).Tamano);
          
        	// Y al estar siempre en el fondo su variable Y siempre vale heightScreen
            MMGP.ListaGlobos.get(escogido).Y = MMGP.heightScreen;
		
			MMGP.ListaGlobos.get(escogido).Visualizado = true;
			
			// Gestionamos la velocidad de spread
			Random generator4 = new Random( );
			// X speed is 0.00 to 4.00 and Y speed 0.00 to 1.00, in 0.01 steps. SentidoX is 0 or 1.
			MMGP.ListaGlobos.get(escogido).SpreadVelocidadX = generator4.nextInt(400 + 1) / 100.0f;
			MMGP.ListaGlobos.get(escogido).SpreadVelocidadY = generator4.nextInt(100 + 1) / 100.0f;
			MMGP.ListaGlobos.get(escogido).SentidoX = generator4.nextInt(2);

		}
	}		
}
