package com.AlriVo;

import java.util.Random;

public class GeneraImagenes
{

	public MainGamePanel MMGP;
	public float SpreadX,SpreadY;
	public int NumeroAleatorio,NumeroEscogido,NumeroImagen;
	public GeneraImagenes(MainGamePanel tempMP)
	{
		MMGP = tempMP;
	}
	
	/**
	 * Each call spawns with chance Frecuencia/5. X lands in [Position, Position+xSize), so xSize
	 * must be positive.
	 */
	public void GeneraImagenesLista(int Frecuencia,int Position,int xSize,int miy)
	{

		// Determinamos la probabilidad de que se cree una nueva imagen
		Random generator = new Random( );
        NumeroAleatorio = generator.nextInt(5) + 1;
		if(NumeroAleatorio > Frecuencia)
		return; 
		
		int encontrado = 0;
		int escogido = 0;
		
		if(MMGP.ListaImagenes != null)
		{
			// Buscamos si hay alguna imagen disponible en la lista para pintar
			for(int x=0;x<MMGP.ListaImagenes.size();x++)
			{
				// A slot is reused only when it is both hidden and has no rect; otherwise a new
				// image is appended.
				if(!MMGP.ListaImagenes.get(x).Visualizado && (MMGP.ListaImagenes.get(x).Recta == null))
				{
					encontrado = 1;
					escogido = x;
                    break;
            	}
			}
			
			// No se encontro ninguno en la lista asi que creamos uno nuevo
			if(encontrado == 0)
			{
				MMGP.ListaImagenes.add(new Imagen());
				
				// El numero escogido va a ser el ultimo en el array
				escogido = MMGP.ListaImagenes.size() - 1;
			}
			
			// Seleccionamos exactamente que imagen vamos a tener en el movil

	        Random generator2 = new Random( );
	        // nextInt(1) always returns 0, so NumImagen is always 1.
			MMGP.ListaImagenes.get(escogido).NumImagen = generator2.nextInt(1) + 1;   // De momento siempre usamos la misma imagen

            MMGP.ListaImagenes.get(escogido).NivelExplotado = 0;  // Empezamos "enterititos"
		
            MMGP.ListaImagenes.get(escogido).Imagen = MMGP.getBitmapImagen(MMGP.ListaImagenes.get(escogido).NumImagen);
		
        	Random generator3 = new Random( );              
        	// Para obtener el tamaño de la imagen
        	if(MMGP.widthScreen > MMGP.heightScreen)
        	{
        		// The size is 2% of the width in landscape and 3% in portrait; the int result is
        		// stored in a float field.
        		MMGP.ListaImagenes.get(escogido).Tamano = (int) (MMGP.widthScreen * 0.02);  	 
        	}
        	else
        	{
        		MMGP.ListaImagenes.get(escogido).Tamano = (int) (MMGP.widthScreen * 0.03);   
        	}
        	
			// Y ahora comenzamos a dar parametros de su posicion
			// Posicion X de la imagen
            MMGP.ListaImagenes.get(escogido).X = Position + generator3.nextInt(xSize);
          
        	// Posicion Y de la imagen
            MMGP.ListaImagenes.get(escogido).Y = miy;
		
			MMGP.ListaImagenes.get(escogido).Visualizado = true;
			
			// Gestionamos la velocidad de spread
			Random generator4 = new Random( );
			// X speed is 0.00 to 4.00 and Y speed 0.00 to 1.00, in 0.01 steps. SentidoX is 0 or 1.
			MMGP.ListaImagenes.get(escogido).SpreadVelocidadX = generator4.nextInt(400 + 1) / 100.0f;
			MMGP.ListaImagenes.get(escogido).SpreadVelocidadY = generator4.nextInt(100 + 1) / 100.0f;
			MMGP.ListaImagenes.get(escogido).SentidoX = generator4.nextInt(2);

		}
	}		
}
